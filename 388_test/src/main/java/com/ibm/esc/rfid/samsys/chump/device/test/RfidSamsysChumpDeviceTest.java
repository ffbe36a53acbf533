/*
 * Runs the inherited device test harness against an RfidSamsysChumpDevice, either standalone
 * through main or with a device set on it from outside. getDefaultDevice builds the device the
 * harness uses when needed. setup runs the superclass setup first, then sets the priority, test
 * count, delay, which kinds of test run and the total test time from keyed lookups.
 */
package com.ibm.esc.rfid.samsys.chump.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Tests the {@link RfidSamsysChumpDevice} implementation.
 */
public class RfidSamsysChumpDeviceTest
	extends DeviceTest
	implements RfidSamsysChumpDeviceTestService, CommandListener, DeviceListener, MeasurementListener, Runnable, SignalListener
{
	
	/**
	 * This is the fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest";

	/* main method */
	public static void main(String[] argv)
	{
		// The process exits with status zero once run returns normally.
		new RfidSamsysChumpDeviceTest().run(argv);
		System.exit(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.DeviceTest#getDefaultDevice()
	 */
	@Override
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		// Each call builds a new device instance.
		return new RfidSamsysChumpDevice();
	}

	public void setup()
	{
		// Runs first so the settings below are applied after it and take precedence over any it
		// made.
		super.setup();
		setPriority(getInt("rfidsamsyschumpdevicetest.priority", 3));
		// With the defaults given, two test passes run with no delay, only execute-read tests are
		// enabled, and the total test time is 60000.
		setTestCount(getInt("rfidsamsyschumpdevicetest.testcount", 2));
		setTestDelay(getLong("rfidsamsyschumpdevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidsamsyschumpdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidsamsyschumpdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidsamsyschumpdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidsamsyschumpdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidsamsyschumpdevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidsamsyschumpdevicetest.totaltesttime", 60000));
	}

}
