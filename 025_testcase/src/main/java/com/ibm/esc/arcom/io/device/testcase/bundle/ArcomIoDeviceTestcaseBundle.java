/*
 * Runs the ArcomIoDeviceTestcase suite in the JUnit text runner whenever the bundle's run method
 * is called.
 */
package com.ibm.esc.arcom.io.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;

import junit.textui.TestRunner;

public class ArcomIoDeviceTestcaseBundle extends DeviceTestcaseBundle {
	public ArcomIoDeviceTestcaseBundle() {
		// empty
	}

	@Override
	public void run() {

		Class testcaseClass = null;

		try {
			testcaseClass = Class.forName("com.ibm.esc.arcom.io.device.testcase.ArcomIoDeviceTestcase");
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}

		// Unlike the testcase's main, no System.exit follows, so the hosting process keeps running
		// after the tests.
		TestRunner.run(testcaseClass);
	}

}
