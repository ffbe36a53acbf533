/*
 * Configures and runs a test of an RFID Symbol BSP device on top of the DeviceTest base class.
 * main builds an instance and runs it with the command-line arguments, getDefaultDevice supplies a
 * new RfidSymbolBspDevice, and setup reads the test settings from keys prefixed
 * "rfidsymbolbspdevicetest.", each with its own default.
 */
package com.ibm.esc.rfid.symbol.bsp.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * An RFID Symbol BSP device test.
 */
public class RfidSymbolBspDeviceTest extends DeviceTest implements
		RfidSymbolBspDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.test.RfidSymbolBspDeviceTest";

	/**
	 * Main method starts a test instance.
	 * 
	 * @param args The command line arguments.
	 */
	public static void main(
			String args[]) {
		(new RfidSymbolBspDeviceTest()).run(args);
		// Exits the JVM once run returns, so the process ends even if other threads are still
		// running.
		System.exit(0);
	}

	/**
	 * Creates a default RFID Symbol BSP device.
	 * 
	 * @return The default RFID Symbol BSP device.
	 */
	@Override
	public DeviceService getDefaultDevice()
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		return new RfidSymbolBspDevice();
	}

	@Override
	public void setup() {
		// The base setup runs first, so the values set below are applied after anything it sets.
		super.setup();
		setPriority(getInt(
				"rfidsymbolbspdevicetest.priority", 3));
		// With the defaults, the test runs twice with no delay between runs.
		setTestCount(getInt(
				"rfidsymbolbspdevicetest.testcount", 2));
		setTestDelay(getLong(
				"rfidsymbolbspdevicetest.testdelay", 0L));
		// With the defaults, execute, execute-write, read and trigger are off, and only
		// execute-read is on.
		setTestExecute(getBoolean(
				"rfidsymbolbspdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean(
				"rfidsymbolbspdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean(
				"rfidsymbolbspdevicetest.testexecutewrite", false));
		setTestRead(getBoolean(
				"rfidsymbolbspdevicetest.testread", false));
		setTestTrigger(getBoolean(
				"rfidsymbolbspdevicetest.testtrigger", false));
		setTotalTestTime(getLong(
				"rfidsymbolbspdevicetest.totaltesttime", 60000L));
	}
}
