package com.ibm.esc.rfid.intermec.bri.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;

import junit.textui.TestRunner;

/**
 * RfidIntermecBri device test case.
 */
public class RfidIntermecBriDeviceTestcase
	extends
		DeviceTestcase {

	/**
	 * Cached testcase class.
	 */
	static Class testcaseClass;

	/**
	 * Construct an RfidIntermecBriDeviceTestcase.
	 */
	public RfidIntermecBriDeviceTestcase() {
		super();
	}

	/**
	 * Construct an RfidIntermecBriDeviceTestcase.
	 * 
	 * @param name
	 *            of the testcase.
	 */
	public RfidIntermecBriDeviceTestcase(String name) {
		super(name);
	}

	/**
	 * Execute a test run of the test suite.
	 */
	public static void main(String[] args) {
		Class class_;

		// The class is looked up by name only on the first run and cached in testcaseClass for
		// later calls.
		if ((class_ = testcaseClass) == null) {
			try {
				testcaseClass = class_ = Class
						.forName("com.ibm.esc.rfid.intermec.bri.device.testcase.RfidIntermecBriDeviceTestcase");
			}
			catch (ClassNotFoundException e) {
				// Rethrown as an unchecked error so main need not declare the checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		TestRunner.run(class_);
		// Exits with status 0 whether or not any test failed.
		System.exit(0);
	}

	/**
	 * @see com.ibm.esc.device.testcase.DeviceTestcase#createDevice()
	 */
	public DeviceService createDevice() {
		// Each call returns a new device instance.
		return new RfidIntermecBriDevice();
	}

}
