package com.ibm.esc.rfid.zebra.zpl.device.test.service;

/**
 * The RFID Zebra ZPL Device test service
 */
public interface RfidZebraZplDeviceTestService {


	/** the service name */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.zebra.zpl.device.test.service.RfidZebraZplDeviceTestService";
}
