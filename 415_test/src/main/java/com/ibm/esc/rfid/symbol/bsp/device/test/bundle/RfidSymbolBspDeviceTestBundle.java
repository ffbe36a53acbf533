package com.ibm.esc.rfid.symbol.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.symbol.bsp.device.test.RfidSymbolBspDeviceTest;
import com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService;

/**
 * An RFID Symbol BSP device test bundle.
 */
public class RfidSymbolBspDeviceTestBundle extends DeviceTestBundle {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.test.bundle.RfidSymbolBspDeviceTestBundle";

	/**
	 * The service names.
	 */
	public static final String SERVICE_NAMES[] = {RfidSymbolBspDeviceTestService.SERVICE_NAME};

	/**
	 * Creates an RFID Symbol BSP device test service.
	 * 
	 * @param service The RFID Symbol BSP device service of interest.
	 * @return The RFID Symbol BSP device test service.
	 */
	@Override
	public Object createService(
			DeviceService service) {
		RfidSymbolBspDeviceTest test = new RfidSymbolBspDeviceTest();
		// The device is bound before returning, and each call yields a new test instance.
		test.setDevice(service);
		return test;
	}

	/**
	 * Gets the interest service name.
	 * 
	 * @return The RFID Symbol BSP device service name.
	 */
	@Override
	public String getInterestServiceName() {
		// A string literal rather than a constant, so it must match the device service name
		// exactly; a mismatch is not caught at compile time.
		return "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService";
	}

	/**
	 * Gets the service names.
	 * 
	 * @return The RFID Symbol BSP device test service name.
	 */
	@Override
	public String[] getServiceNames() {
		// Returns the shared static array, so callers must not modify it.
		return RfidSymbolBspDeviceTestBundle.SERVICE_NAMES;
	}
}
