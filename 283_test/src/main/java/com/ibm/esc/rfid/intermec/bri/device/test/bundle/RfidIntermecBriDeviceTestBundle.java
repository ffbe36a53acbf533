package com.ibm.esc.rfid.intermec.bri.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest;

/**
 * The RfidIntermecBriDeviceTestBundle class is the Bundle
 * class for the 
 * {@link com.ibm.esc.rfid.intermec.bri.device.service 
 * RfidIntermecBriDeviceService} {@link 
 * com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest 
 * RfidIntermecBriDeviceTest} service.
 */
public class RfidIntermecBriDeviceTestBundle extends DeviceTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.bundle.RfidIntermecBriDeviceTestBundle";

	/**
	 * Must name the interface this test class implements; the array is shared, so changing its
	 * contents affects every caller.
	 */
	public static final String[] SERVICE_NAMES = {"com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService"};

	/**
	 * Constructs a test service object for the given device.
	 *
	 * @param device A DeviceService object
	 * @return An instance of the service object
	 */
	public Object createService(DeviceService device) {
		RfidIntermecBriDeviceTest rfidIntermecBriDeviceTest =
			new RfidIntermecBriDeviceTest();
		// Each device gets its own test instance, bound to it before the instance is returned.
		rfidIntermecBriDeviceTest.setDevice(device);
		return rfidIntermecBriDeviceTest;
	}

	/**
	 * Returns the name of the DeviceService that this
	 * DeviceTestBundle has interest in.
	 *
	 * @return The name of a DeviceService
	 */
	public String getInterestServiceName() {
		// Matched as a plain string, so renaming the device service interface is not caught at
		// compile time.
		return "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService";
	}

	/**
	 * Returns the names of the services exported by this 
	 * DeviceTestBundle.
	 *
	 * @return The names of the services implemented by instances of
	 * 	RfidIntermecBriDeviceTestService
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, not a copy.
		return SERVICE_NAMES;
	}
}
