/*
 * Runs device tests against an RFID BSP device: main builds one instance, passes the command-line
 * arguments to the inherited run and then exits. getDefaultDevice supplies a newly built
 * RfidSymbolBspDevice as the device under test. setup adjusts the inherited test settings, reading
 * each from a property keyed under rfidsymbolbspdevicetest with its default given inline.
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
 * Simple test for an RFID BSP device.
 */
public class RfidSymbolBspDeviceTest
	extends DeviceTest
	implements RfidSymbolBspDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener
{
	 // class members
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.test.RfidSymbolBspDeviceTest";
	
	public static void main(String[] args)
	{
		RfidSymbolBspDeviceTest testCase = new RfidSymbolBspDeviceTest();
		testCase.run(args);
		// Exits with status 0 once run returns, stopping the JVM even if threads started by the
		// test are still alive.
		System.exit(0);
	}

	// 
	// base class DeviceTest methods
	
	/**
	 * Returns the RFID scanner BSP device.
	 */
	public DeviceService getDefaultDevice()
		throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		// Builds a new device on every call rather than reusing one.
		return (new RfidSymbolBspDevice());
	}

	//
	// base class DeviceTest methods
	
	/**
	 * Initializes this test.
	 */
	public void setup()
	{
		// Base setup runs before these calls so the values set below are the ones left in place.
		super.setup();
		
		// set default values
		setPriority(getInt("rfidsymbolbspdevicetest.priority", 3));
		setTestCount(getInt("rfidsymbolbspdevicetest.testcount", 2));
		setTestDelay(getLong("rfidsymbolbspdevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidsymbolbspdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidsymbolbspdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidsymbolbspdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidsymbolbspdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidsymbolbspdevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidsymbolbspdevicetest.totaltesttime", 60000));
	}
}
