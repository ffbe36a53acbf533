/*
 * Describes how a RFID SAMSys CHUMP device is published through the managed base class. It
 * supplies the registration properties, the interface names to export under and the transport
 * service name of interest. It also builds a device bound to a given transport.
 */
package com.ibm.esc.rfid.samsys.chump.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidSamsysChumpDeviceManaged
		extends DeviceManaged
		implements BundleActivator {

	/**
	 * Single-entry array stored under the DEVICE_CATEGORY key in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY = { "DeviceService" }; //$NON-NLS-1$

	public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.managed.RfidSamsysChumpDeviceManaged"; //$NON-NLS-1$

	/**
	 * Exported under both the device-specific interface name and the generic device service name.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService", //$NON-NLS-1$
			DeviceService.SERVICE_NAME };

	/**
	 * Only defers to the superclass, adding no behavior.
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	public Hashtable createProperties() {

		// Starts from the superclass table, so each put below adds a key or replaces the entry
		// under the same key.
		Hashtable ht = super.createProperties();

		ht.put("service.pid", "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService"); //$NON-NLS-1$ //$NON-NLS-2$
		ht.put("service.description", //$NON-NLS-1$
				"RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device"); //$NON-NLS-1$
		ht.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$

		ht.put("DRIVER_ID", "RfidSamsysChumpDevice");
		ht.put("service.ranking", Integer.valueOf(6));
		ht.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		ht.put("DEVICE_REVISION", "3.3.0");
		ht.put("DEVICE_CLASS", "RfidSamsysChump");

		return ht;
	}

	public Object createService(TransportService transportService) {

		// Each call builds a new device and sets its transport before returning it.
		DeviceService device = new RfidSamsysChumpDevice();
		device.setTransport(transportService);
		return device;
	}

	public String getInterestServiceName() {

		return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
