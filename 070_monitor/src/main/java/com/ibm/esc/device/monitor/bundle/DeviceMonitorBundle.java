package com.ibm.esc.device.monitor.bundle;

import com.ibm.esc.device.monitor.DeviceMonitor;
import com.ibm.esc.device.monitor.service.DeviceMonitorOutputHandlerService;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;

/**
 * Starts a device monitor on the imported device service (Import-Service:
 * com.ibm.esc.device.service.DeviceService) and exports its output handler, the default one
 * (deviceTrace.xml), as a device monitor output handler service.
 */
public class DeviceMonitorBundle extends BaseBundleActivator {

	private DeviceMonitor monitor;

	protected void createExportedServices() {
		DeviceMonitorOutputHandlerService handler = DeviceMonitor.getDefaultOutputHandler();
		monitor = new DeviceMonitor((DeviceService) getImportedService(DeviceService.SERVICE_NAME), handler);
		monitor.startMonitoring();
		addExportedService(DeviceMonitorOutputHandlerService.class.getName(), handler, null);
	}

	protected void destroyExportedServices() {
		// writes the final states and the end of the trace and closes its file
		monitor.stopMonitoring();
		monitor = null;
	}
}
