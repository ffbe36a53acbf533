package com.ibm.esc.rfid.printronix.pxml.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;

/**
 * Declares no tests of its own, so every test run here is inherited from DeviceTestcase.
 */
public class RfidPrintronixPxmlDeviceTestcase
extends DeviceTestcase
{
	/**
	 * @see junit.framework.TestCase
	 */
	public RfidPrintronixPxmlDeviceTestcase() {}

	/**
	 * @see junit.framework.TestCase
	 */
	public RfidPrintronixPxmlDeviceTestcase(
		String name)
	{
		super(name);
	}

	/**
	 * main
	 *
	 *  With no args, all tests are performed
	 *
	 * @param arg
	 */
	public static void main(
		String[] arg)
	{
		junit.textui.TestRunner.run(RfidPrintronixPxmlDeviceTestcase.class);
		// The exit status is always 0, even when tests fail; results appear only in the runner's
		// printed report.
		System.exit(0);
	}

	/**
	 * createDevice
	 *
	 * @return DeviceService
	 */
	public DeviceService createDevice()
	{
		// Each call returns a new device instance.
		return(new RfidPrintronixPxmlDevice());
	}
}
