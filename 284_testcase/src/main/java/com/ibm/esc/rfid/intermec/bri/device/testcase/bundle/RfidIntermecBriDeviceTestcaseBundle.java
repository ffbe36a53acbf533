/*
 * Loads the RfidIntermecBriDeviceTestcase class by its name and runs it with the JUnit text runner
 * whenever run is called.
 */
package com.ibm.esc.rfid.intermec.bri.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;

import junit.textui.TestRunner;

/**
 * The <code>RfidIntermecBriDeviceTestcaseBundle</code> runs the
 * <code>RfidIntermecBriDeviceTestcase</code>.
 */
public class RfidIntermecBriDeviceTestcaseBundle extends DeviceTestcaseBundle {

	/**
	 * The <code>run</code> method runs this bundle.
	 */
	public void run() {
		Class testcaseClass = null;
		try {
			testcaseClass = Class
					.forName("com.ibm.esc.rfid.intermec.bri.device.testcase.RfidIntermecBriDeviceTestcase");
		} catch (ClassNotFoundException exception) {
			// A missing class is rethrown as an Error, so run stops rather than passing null to
			// the runner.
			throw new NoClassDefFoundError(exception.getMessage());
		}
		// No System.exit follows, so the JVM keeps running after the tests finish.
		TestRunner.run(testcaseClass);
	}

}
