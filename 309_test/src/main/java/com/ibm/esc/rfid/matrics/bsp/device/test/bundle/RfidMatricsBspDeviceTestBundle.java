package com.ibm.esc.rfid.matrics.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.matrics.bsp.device.test.RfidMatricsBspDeviceTest;

/**
 * The rfid matrics bsp device test bundle creates and registers 
 * a rfid matrics bsp device test service with the framework
 */
public class RfidMatricsBspDeviceTestBundle extends DeviceTestBundle {
	/**
	 * the class name of the rfid matrics bsp device test bundle
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.matrics.bsp.device.test.bundle." +
		"RfidMatricsBspDeviceTestBundle";

	/**
	 * the rfid matrics bsp test service names
	 */
	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.rfid.matrics.bsp.device.test.service.RfidMatricsBspDeviceTestService"
	};
	
	/**
	 * creates an rfid matrics bsp device test with an rfid matrics device
	 * @param device the rfid matrics device to test
	 * @return an rfid matrics bsp device test
	 */
	public Object createService(DeviceService device) {
		// A separate test object is created per call, so each device gets its own test.
		RfidMatricsBspDeviceTest testCase = new RfidMatricsBspDeviceTest();
		// The device is attached before the test is returned, so the test exercises this device
		// rather than a default one.
		testCase.setDevice(device);
		return testCase;
	}
	
	/**
	 * gets the rfid matrics bsp interest service name
	 * @return the rfid matrics bsp interest service name
	 */
	public String getInterestServiceName() {
		// This is a plain string, so renaming the device service interface will not update it.
		return "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService";
	}
	
	/**
	 * gets the rfid matrics bsp test service names
	 * @return the rfid matrics bsp test service names
	 */
	public String[] getServiceNames() {
		// Returns the shared array itself, so writes by a caller change SERVICE_NAMES.
		return SERVICE_NAMES;
	}
}
