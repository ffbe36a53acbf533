package com.ibm.esc.rfid.asyst.secs.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * This interface provides a RFID device service to an Asyst reader spoken to
 * over SECS.
 */
public interface RfidAsystSecsDeviceService extends DeviceService {
	/**
	 * The Asyst SECS device service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.asyst.secs.device.service.RfidAsystSecsDeviceService"; //$NON-NLS-1$
}
