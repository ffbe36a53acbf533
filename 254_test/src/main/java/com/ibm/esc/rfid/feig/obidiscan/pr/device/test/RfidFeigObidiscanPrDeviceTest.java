/*
 * Runs a self-contained test of the RFID device: main builds one test, runs it with the
 * command-line arguments and exits, getDefaultDevice supplies a fresh RfidFeigObidiscanPrDevice,
 * and setup loads tuning values from keys prefixed "rfidfeigobidiscanprdevicetest.", using the
 * shown default when a key is absent.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * RfidFeigObidiscanPrDeviceTest
 */
@SuppressWarnings("unused")
public class RfidFeigObidiscanPrDeviceTest
	extends DeviceTest
	implements RfidFeigObidiscanPrDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener
{
	/**
	 * CLASS_NAME
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.RfidFeigObidiscanPrDeviceTest";


	/**
	 * RfidFeigObidiscanPrDeviceTest
	 */
	public RfidFeigObidiscanPrDeviceTest() 
	{
		super();
	}
	

	/**
	 * main
	 */
	public static void main( String []args )
	{
		RfidFeigObidiscanPrDeviceTest test = new RfidFeigObidiscanPrDeviceTest();
		test.run(args);
		// Ends the JVM with status 0 once run returns, whatever the test outcome.
		System.exit(0);
	}	
		
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		// Each call makes a new device instance rather than reusing one.
		return new RfidFeigObidiscanPrDevice();
	}
	
	public void setup()
	{
		// Base setup runs first, so if it sets any of these properties, the values below replace
		// them.
		super.setup();
		
		// Defaults: priority 3, two test rounds, no delay, 60000 total time.
		setPriority(getInt("rfidfeigobidiscanprdevicetest.priority", 3));
		setTestCount(getInt("rfidfeigobidiscanprdevicetest.testcount", 2));
		setTestDelay(getLong("rfidfeigobidiscanprdevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidfeigobidiscanprdevicetest.testexecute", false));
		// Of the boolean switches, only execute-read is on by default.
		setTestExecuteRead(getBoolean("rfidfeigobidiscanprdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidfeigobidiscanprdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidfeigobidiscanprdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidfeigobidiscanprdevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidfeigobidiscanprdevicetest.totaltesttime", 60000));
	}
}
