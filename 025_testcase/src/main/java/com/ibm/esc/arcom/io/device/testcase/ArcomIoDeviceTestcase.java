/*
 * Runs the inherited DeviceTestcase tests against a new ArcomIoDevice, which createDevice
 * supplies. main loads this class by name, runs it in the JUnit text runner, then ends the JVM.
 */
package com.ibm.esc.arcom.io.device.testcase;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;

import junit.textui.TestRunner;

public class ArcomIoDeviceTestcase extends DeviceTestcase {
	public static void main(String[] args) {

		Class testcaseClass = null;

		try {
			testcaseClass = Class.forName("com.ibm.esc.arcom.io.device.testcase.ArcomIoDeviceTestcase");
		} catch (ClassNotFoundException exc) {
			// The checked lookup failure is rethrown as an unchecked error, so main needs no
			// throws clause.
			throw new NoClassDefFoundError(exc.getMessage());
		}

		TestRunner.run(testcaseClass);
		System.exit(0);
	}

	public ArcomIoDeviceTestcase() {
		// empty
	}

	public ArcomIoDeviceTestcase(String name) {
		super(name);
	}

	/**
	 * @see com.ibm.esc.device.testcase.DeviceTestcase#createDevice()
	 */
	public DeviceService createDevice() {
		return new ArcomIoDevice();
	}

}
