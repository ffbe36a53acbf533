/*
 * Declares only the name string under which the test service is published.
 */
package com.ibm.esc.rfid.asyst.secs.device.test.service;

/**
 * RfidAsystSecsDeviceTestService
 */
public interface RfidAsystSecsDeviceTestService {

	public static final String SERVICE_NAME = "com.ibm.esc.rfid.asyst.secs.device.test.service.RfidAsystSecsDeviceTestService";
}
