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
 * This class tests the RfidPrintronixPxmlDevice.
 */
public class RfidPrintronixPxmlDeviceTest extends DeviceTest
		implements RfidPrintronixPxmlDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test." + //$NON-NLS-1$
			"RfidPrintronixPxmlDeviceTest"; //$NON-NLS-1$

	/**
	 * Main method for the test. This creates an instance and runs it.
	 */
	public static void main(String[] args) {
		RfidPrintronixPxmlDeviceTest testCase = new RfidPrintronixPxmlDeviceTest();
		testCase.run(args);
		// Ends the JVM even if threads started by the test are still running; the exit status is
		// always 0, whatever the test outcome.
		System.exit(0);
	}

	/**
	 * Create an instance of the RfidPrintronixPxmlDevice.
	 * 
	 * 
	 * @exception ClassNotFoundException Thrown if a RfidPrintronixPxmlDevice could not be created.
	 * @exception IllegalAccessException Thrown if a RfidPrintronixPxmlDevice could not be created.
	 * @exception InstantiationException Thrown if a RfidPrintronixPxmlDevice could not be created.
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// A new device is built on each call.
		return new RfidPrintronixPxmlDevice();
	}

	public void setup() {
		// The base setup runs first, so the values set below are applied after it.
		super.setup();
		// Each setting is read under a key prefixed with the test name; the second argument is the
		// default.
		setPriority(getInt("rfidprintronixpxmldevicetest.priority", 3)); //$NON-NLS-1$
		setTestCount(getInt("rfidprintronixpxmldevicetest.testcount", 2)); //$NON-NLS-1$
		setTestDelay(getLong("rfidprintronixpxmldevicetest.testdelay", 0)); //$NON-NLS-1$
		// Execution is off by default; only read execution defaults to on.
		setTestExecute(getBoolean("rfidprintronixpxmldevicetest.testexecute", false)); //$NON-NLS-1$
		setTestExecuteRead(getBoolean("rfidprintronixpxmldevicetest.testexecuteread", true)); //$NON-NLS-1$
		setTestExecuteWrite(getBoolean("rfidprintronixpxmldevicetest.testexecutewrite", false)); //$NON-NLS-1$
		setTestRead(getBoolean("rfidprintronixpxmldevicetest.testread", false)); //$NON-NLS-1$
		setTestTrigger(getBoolean("rfidprintronixpxmldevicetest.testtrigger", false)); //$NON-NLS-1$
		setTotalTestTime(getLong("rfidprintronixpxmldevicetest.totaltesttime", 60000)); //$NON-NLS-1$
	}
}
