/*
 * Builds a device test for an RfidZebraZplDevice on top of DeviceTest, which supplies the test
 * machinery this class only configures. main runs one test directly, getDefaultDevice hands back a
 * new device instance, and setup adjusts the settings from keyed properties, with each hard-coded
 * value used as the default.
 */
package com.ibm.esc.rfid.zebra.zpl.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.rfid.zebra.zpl.device.test.service.RfidZebraZplDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The RFID Zebra ZPL Device test
 */
public class RfidZebraZplDeviceTest
	extends DeviceTest
	implements RfidZebraZplDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {


	/** the class name */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.zebra.zpl.device.test" + "." + "RfidZebraZplDeviceTest";


	/**
	 * Main
	 *
	 * @param args
	 */
	public static void main(final String[] args) {
		// System.exit runs only after run(args) returns, and it ends the JVM even if listener or
		// worker threads are still alive.
		new RfidZebraZplDeviceTest().run(args);
		System.exit(0);
	}


	/**
	 * Default constructor
	 */
	public RfidZebraZplDeviceTest() {
		super();
	}


	/**
	 * Create the default device
	 *
	 * @return the default device
	 */
	@Override
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		return new RfidZebraZplDevice();
	}


	/**
	 * Set up the test settings
	 */
	@Override
	public void setup() {
		// The parent's setup runs first, so the values set below are applied after it and replace
		// any the parent set for the same settings.
		super.setup();
		// Every key uses the rfidzebrazpldevicetest prefix, and the second argument supplies the
		// default value.
		setPriority(getInt("rfidzebrazpldevicetest.priority", 3));
		setTestCount(getInt("rfidzebrazpldevicetest.testcount", 2));
		setTestDelay(getLong("rfidzebrazpldevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidzebrazpldevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidzebrazpldevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidzebrazpldevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidzebrazpldevicetest.testread", false));
		setTestTrigger(getBoolean("rfidzebrazpldevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidzebrazpldevicetest.totaltesttime", 60000l));
	}
}
