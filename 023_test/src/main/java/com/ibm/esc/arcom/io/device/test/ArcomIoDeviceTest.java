package com.ibm.esc.arcom.io.device.test;

import com.ibm.esc.arcom.io.device.test.service.ArcomIoDeviceTestService;
import com.ibm.esc.device.service.DeviceService;

/**
 * Test harness for the Arcom IO device; setup reads every setting from an "arcomiodevicetest."
 * property, falling back to the defaults given there.
 */
public class ArcomIoDeviceTest extends com.ibm.esc.device.test.DeviceTest
												implements ArcomIoDeviceTestService,
														   Runnable,
														   com.ibm.esc.command.service.CommandListener,
														   com.ibm.esc.signal.service.SignalListener,
														   com.ibm.esc.measurement.service.MeasurementListener,
														   com.ibm.esc.device.service.DeviceListener
{
	public final static String CLASS_NAME = "com.ibm.esc.arcom.io.device.test.ArcomIoDeviceTest";

	public ArcomIoDeviceTest()
	{
		super();
	}
	
	/**
	 * Each call builds a new ArcomIoDevice rather than reusing one.
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		return new com.ibm.esc.arcom.io.device.ArcomIoDevice();
	}
	
	/**
	 * Runs the tests on the calling thread, then always exits with status 0, whatever the results.
	 */
	public static void main(String[] args)
	{
		ArcomIoDeviceTest testCase = new ArcomIoDeviceTest();

		// do the test as much as we have to
		testCase.run(args);
	
		// stop the program
		System.exit(0);
	}
	
	public void setup()
	{
		// The base setup runs first, so the values below override its defaults.
		super.setup();
		
		// the priority to run the tests at
		this.setPriority(this.getInt("arcomiodevicetest.priority", 3));
		
		// the number of test loops to perform
		this.setTestCount(this.getInt("arcomiodevicetest.testcount", 2));

		// the maximum delay between test loops
		this.setTestDelay(this.getLong("arcomiodevicetest.testdelay", 0L));

		// whether to run the execute tests or not
		this.setTestExecute(this.getBoolean("arcomiodevicetest.testexecute", false));

		// whether to run the read executes or not
		this.setTestExecuteRead(this.getBoolean("arcomiodevicetest.testexecuteread", true));

		// whether to run the write executes or not
		this.setTestExecuteWrite(this.getBoolean("arcomiodevicetest.testexecutewrite", false));

		// whether to run the read tests or not
		this.setTestRead(this.getBoolean("arcomiodevicetest.testread", false));

		// whether to run the trigger tests or not
		this.setTestTrigger(this.getBoolean("arcomiodevicetest.testtrigger", false));
		
		// the total time to run the tests
		this.setTotalTestTime(this.getLong("arcomiodevicetest.totaltesttime", 60000L));
	}
}
