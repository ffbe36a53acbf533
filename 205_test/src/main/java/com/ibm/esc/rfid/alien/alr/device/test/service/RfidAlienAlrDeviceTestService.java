package com.ibm.esc.rfid.alien.alr.device.test.service;

/**
 * The <code>RfidAlienAlrDeviceTestService</code> interface specifies the
 * interface for the device test service for the
 * <code>RfidAlienAlrDevice</code>.
 * 
 * @see com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice
 */
public interface RfidAlienAlrDeviceTestService {


	/**
	 * <code>SERVICE_NAME</code> specifies the service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.device.test.service.RfidAlienAlrDeviceTestService";
}
