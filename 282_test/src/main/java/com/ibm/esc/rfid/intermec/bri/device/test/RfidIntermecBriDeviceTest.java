package com.ibm.esc.rfid.intermec.bri.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/******************************************************************************
 * RfidIntermecBriDeviceTest
 * 
 * This class tests the functionality of the RfidIntermecBriDeviceService,
 * that being the capabilities contained within the internal hierarchy of
 * the device itself, and not the container in which the device is
 * executing.
 ******************************************************************************/

public class RfidIntermecBriDeviceTest extends DeviceTest implements
		RfidIntermecBriDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener {

	// class name
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest";

	/**
	 * Main method that serves as the starting method for the device test
	 * testcase so that is can be tested directly
	 * 
	 * @param argv String command line arguments.
	 */

	public static void main(String argv[]) {
		// Built directly, so no device is set here; the device under test comes from
		// getDefaultDevice instead.
		RfidIntermecBriDeviceTest tester = new RfidIntermecBriDeviceTest();
		tester.run(argv);
		// Exits with status 0 once run returns, whatever the test outcome, so lingering threads
		// cannot keep the process alive.
		System.exit(0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.test.DeviceTest#getDefaultDevice()
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException,
			IllegalAccessException, InstantiationException {
		// A new device on every call; the bundle path supplies its own device through setDevice
		// instead.
		return new RfidIntermecBriDevice();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.test.DeviceTest#setup()
	 */
	public void setup() {
		// call super implementation
		super.setup();
		// define necessary properties, override defaults in base class
		setPriority(getInt("rfidintermecbridevicetest.priority", 3));
		// Runs after super.setup so these values replace the base-class defaults; each can be
		// overridden by its property.
		setTestCount(getInt("rfidintermecbridevicetest.testcount", 2));
		setTestDelay(getLong("rfidintermecbridevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidintermecbridevicetest.testexecute",
				false));
		// Only the execute-read test defaults to enabled; every other test flag defaults to false.
		setTestExecuteRead(getBoolean("rfidintermecbridevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidintermecbridevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidintermecbridevicetest.testread", false));
		setTestTrigger(getBoolean("rfidintermecbridevicetest.testtrigger", false));
		// Default total run time is 60000, taken as a long.
		setTotalTestTime(getLong("rfidintermecbridevicetest.totaltesttime",
				60000));
	}

}
