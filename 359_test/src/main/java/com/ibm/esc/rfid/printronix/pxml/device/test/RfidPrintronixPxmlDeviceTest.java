/*
 * Runs the inherited device test against an RfidPrintronixPxmlDevice. main builds an instance,
 * runs it with the command-line arguments and exits. getDefaultDevice supplies a new device
 * instance. setup tunes the test settings after the inherited setup has run.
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

public class RfidPrintronixPxmlDeviceTest extends DeviceTest implements RfidPrintronixPxmlDeviceTestService,
	Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {

    public final static String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.RfidPrintronixPxmlDeviceTest";

    public static void main(String[] args) {
	RfidPrintronixPxmlDeviceTest testCase = new RfidPrintronixPxmlDeviceTest();
	testCase.run(args);
	// Exits with status 0 once run returns, so any threads still alive cannot keep the process
	// running.
	System.exit(0);
    }

    public DeviceService getDefaultDevice() throws
	ClassNotFoundException, IllegalAccessException, InstantiationException {

	return new RfidPrintronixPxmlDevice();

    }

    public void setup() {

	String prefix = "rfidprintronixpxmldevicetest.";

	// The inherited setup runs first, so the settings below are applied after it and take
	// precedence for the same settings.
	super.setup();

	// Each setting is read under the prefix plus its own key, e.g.
	// "rfidprintronixpxmldevicetest.testcount", with the second argument as the default: priority
	// 3, two tests, no delay, read execution only, and a total test time of 60000.
	setPriority(getInt(prefix + "priority", 3));
	setTestCount(getInt(prefix + "testcount", 2));
	setTestDelay(getLong(prefix + "testdelay", 0));
	setTestExecute(getBoolean(prefix + "testexecute", false));
	setTestExecuteRead(getBoolean(prefix + "testexecuteread", true));
	setTestExecuteWrite(getBoolean(prefix + "testexecutewrite", false));
	setTestRead(getBoolean(prefix + "testread", false));
	setTestTrigger(getBoolean(prefix + "testtrigger", false));
	setTotalTestTime(getLong(prefix + "totaltesttime", 60000));

    }

}
