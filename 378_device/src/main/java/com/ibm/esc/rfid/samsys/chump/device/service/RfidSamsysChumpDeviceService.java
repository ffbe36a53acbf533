package com.ibm.esc.rfid.samsys.chump.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * RFID Samsys Chump Device service is the device service of an RFID Samsys
 * Chump reader; its bundle, factory and managed service register the device
 * under SERVICE_NAME.
 */
public interface RfidSamsysChumpDeviceService extends DeviceService {

	/**
	 * Device factory service name.
	 */
	public static final String FACTORY_SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.device.factory.RfidSamsysChumpDeviceFactory"; //$NON-NLS-1$

	/**
	 * Device managed service name.
	 */
	public static final String MANAGED_SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.device.managed.RfidSamsysChumpDeviceManaged"; //$NON-NLS-1$

	/**
	 * Service name.
	 */
	public static final String SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService"; //$NON-NLS-1$
}
