/*
 * Runs a test of the Printronix PXML RFID device from the command line. main builds an instance,
 * runs it with the arguments and exits. getDefaultDevice supplies a new RfidPrintronixPxmlDevice
 * as the device service, and setup reads this test's own settings after the inherited setup.
 */
package com.ibm.esc.rfid.printronix.pxml.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.rfid.printronix.pxml.device.test.service.RfidPrintronixPxmlDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * RfidPrintronixPxmlDeviceTest class.
 * 
 */
public class RfidPrintronixPxmlDeviceTest extends DeviceTest implements
		RfidPrintronixPxmlDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener
{
	/**
	 * CLASS_NAME constant
	 * 
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.RfidPrintronixPxmlDeviceTest";

	/**
	 * main method.
	 * 
	 * @param args
	 *            command line parameters.
	 */
	public static void main(String[] args)
	{
		new RfidPrintronixPxmlDeviceTest().run(args);
		// System.exit ends the JVM with status 0 once run returns, whatever the test outcome, even
		// if threads started during the test are still alive.
		System.exit(0);
	}

	/**
	 * getDefaultDevice method.
	 * @return device service
	 * @exception ClassNotFoundException
	 *                if getDefaultDevice fails.
	 * @exception IllegalAccessException
	 *                if getDefaultDevice fails.
	 * @exception InstantiationException
	 *                if getDefaultDevice fails.
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException,
			IllegalAccessException, InstantiationException
	{
		return new RfidPrintronixPxmlDevice();
	}

	/**
	 * setup method.
	 */
	public void setup()
	{
		// The inherited setup runs first, and this test's keys are read after it.
		super.setup();
		// Each setting is read under its own rfidprintronixpxmldevicetest key, with the literal
		// beside it as its default. With no keys set, two tests run, there is no delay, the total
		// test time is 60000, and the execute-read flag is the only flag that is true.
		setPriority(getInt("rfidprintronixpxmldevicetest.priority", 3));
		setTestCount(getInt("rfidprintronixpxmldevicetest.testcount", 2));
		setTestDelay(getLong("rfidprintronixpxmldevicetest.testdelay", 0L));
		setTestExecute(getBoolean("rfidprintronixpxmldevicetest.testexecute",
				false));
		setTestExecuteRead(getBoolean(
				"rfidprintronixpxmldevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean(
				"rfidprintronixpxmldevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidprintronixpxmldevicetest.testread", false));
		setTestTrigger(getBoolean("rfidprintronixpxmldevicetest.testtrigger",
				false));
		setTotalTestTime(getLong("rfidprintronixpxmldevicetest.totaltesttime",
				60000L));
	}
}
