/*
 * Runs the generic DeviceTest harness against the PGL RFID device. It supplies the device instance
 * to test and replaces the harness's tuning values with keyed settings. main lets it run
 * standalone: it builds the test, runs it with the command-line arguments, then exits.
 */
package com.ibm.esc.rfid.printronix.pgl.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Provides the RfidPrintronixPglDeviceTest class declaration.
 *
 */
public class RfidPrintronixPglDeviceTest extends DeviceTest implements RfidPrintronixPglDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest";

	public static void main(String[] args) {
		RfidPrintronixPglDeviceTest testCase = new RfidPrintronixPglDeviceTest();
		testCase.run(args);
		// Ends the JVM with status 0 once run returns, whatever the test outcome.
		System.exit(0);
	}
	
	// METHODS
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.DeviceTest#getDefaultDevice()
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// Returns a new RfidPrintronixPglDevice on each call, so no device instance is shared
		// between calls.
		return new RfidPrintronixPglDevice();
	}
	
	// SETUP

	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.DeviceTest#setup()
	 */
	public void setup() {
		// The base setup runs first, so the values set below are the ones in place when this
		// method returns.
		super.setup();
		// Each value is read by its key, and the literal is the default when the key has no
		// setting; for example, testcount falls back to 2 and priority to 3.
		setPriority(getInt("rfidprintronixpgldevicetest.priority", 3)); //$NON-NLS-1$
		setTestCount(getInt("rfidprintronixpgldevicetest.testcount", 2)); //$NON-NLS-1$
		setTestDelay(getLong("rfidprintronixpgldevicetest.testdelay", 0L)); //$NON-NLS-1$
		setTestExecute(getBoolean("rfidprintronixpgldevicetest.testexecute", false)); //$NON-NLS-1$
		setTestExecuteRead(getBoolean("rfidprintronixpgldevicetest.testexecuteread", true)); //$NON-NLS-1$
		setTestExecuteWrite(getBoolean("rfidprintronixpgldevicetest.testexecutewrite", false)); //$NON-NLS-1$
		setTestRead(getBoolean("rfidprintronixpgldevicetest.testread", false)); //$NON-NLS-1$
		setTestTrigger(getBoolean("rfidprintronixpgldevicetest.testtrigger", false)); //$NON-NLS-1$
		setTotalTestTime(getLong("rfidprintronixpgldevicetest.totaltesttime", 60000L)); //$NON-NLS-1$
	}

}
