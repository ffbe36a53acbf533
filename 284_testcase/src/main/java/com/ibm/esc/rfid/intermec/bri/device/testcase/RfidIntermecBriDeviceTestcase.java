package com.ibm.esc.rfid.intermec.bri.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;

import junit.textui.TestRunner;

/**
 * The <code>RfidIntermecBriDeviceTestcase</code> is a testcase unit for the
 * <code>RfidIntermecBriDevice</code>.
 * 
 */
public class RfidIntermecBriDeviceTestcase extends DeviceTestcase {

	/**
	 * The no argument constructor for <code>RfidIntermecBriDeviceTestcase</code>.
	 */
	public RfidIntermecBriDeviceTestcase() {
		super();
	}

	/**
	 * The constructor for <code>RfidIntermecBriDeviceTestcase</code>.
	 * 
	 * @param name
	 *            The <code>String</code> naming this <code>Testcase</code>.
	 */
	public RfidIntermecBriDeviceTestcase(String name) {
		super(name);
	}

	/**
	 * The <code>main</code> method for <code>RfidIntermecBriDeviceTestcase</code>.
	 * 
	 * @param args
	 *            The <code>String</code>s passed by the user.
	 */
	public static void main(String[] args) {
		Class testcaseClass = null;
		try {
			testcaseClass = Class
					.forName("com.ibm.esc.rfid.intermec.bri.device.testcase.RfidIntermecBriDeviceTestcase");
		} catch (ClassNotFoundException exception) {
			// The name is this class's own, so the lookup should not fail; wrapping it in an
			// unchecked Error keeps main free of a throws clause.
			throw new NoClassDefFoundError(exception.getMessage());
		}
		TestRunner.run(testcaseClass);
		// Ends the VM once the text run returns, with status 0 whatever the test results.
		System.exit(0);
	}

	/**
	 * Creates the <code>DeviceService</code> to test.
	 * 
	 * @return The <code>RfidIntermecBriDevice</code>.
	 */
	public DeviceService createDevice() {
		// Returns a new device on every call.
		return new RfidIntermecBriDevice();
	}

}
