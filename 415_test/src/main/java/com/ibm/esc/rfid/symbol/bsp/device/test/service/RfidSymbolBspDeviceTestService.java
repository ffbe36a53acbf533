package com.ibm.esc.rfid.symbol.bsp.device.test.service;

/**
 * A service that provides the ability to test RFID Symbol BSP devices.
 */
public interface RfidSymbolBspDeviceTestService {

	/**
	 * The service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService";
}
