package com.ibm.esc.rfid.symbol.bsp.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;

import junit.textui.TestRunner;

public class RfidSymbolBspDeviceTestcase
	extends DeviceTestcase {
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.esc.device.testcase.DeviceTestcase#createDevice()
   */
  @Override
public DeviceService createDevice() {
		// Each call builds a separate device instance.
		return new RfidSymbolBspDevice();
	}

	/**
	 * Executes the test cases for this service in a stand-alone (non-OSGi)
	 * environment.
	 */
	public static void main(String[] args) {
		TestRunner.run(RfidSymbolBspDeviceTestcase.class);
		// Ends the JVM with status 0 once the run returns, whatever the test results, even if
		// non-daemon threads remain.
		System.exit(0);
	}

	/**
	 * Constructor
	 */
	public RfidSymbolBspDeviceTestcase() {
	}
	/**
	 * Constructor for RfidSymbolBspDeviceTestcase.
	 * 
	 * @param name
	 */
	public RfidSymbolBspDeviceTestcase(String name) {
		// The name selects which test method runs.
		super(name);
	}
}
