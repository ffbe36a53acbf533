/*
 * Runs the shared device test against a Zebra ZPL RFID device, either standalone through main or
 * as a test service. getDefaultDevice supplies a new RfidZebraZplDevice, and setup reads this
 * test's settings from configuration keys prefixed "rfidzebrazpldevicetest."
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

public class RfidZebraZplDeviceTest extends DeviceTest implements
		RfidZebraZplDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener {

	public static final String CLASS_NAME = RfidZebraZplDeviceTest.class
			.getName();

	public static void main(String[] args) {
		RfidZebraZplDeviceTest device = new RfidZebraZplDeviceTest();
		// Hands the command-line arguments to the inherited run method; the exit below is reached
		// only if run returns normally.
		device.run(args);
		// Ends the JVM with status 0, which also stops any threads still running.
		System.exit(0);
	}

	public RfidZebraZplDeviceTest() {
		super();
	}

	public DeviceService getDefaultDevice()
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		// Creates a new device on every call, so callers do not share one instance.
		return new RfidZebraZplDevice();
	}

	/** Reads the test settings from the configuration properties. */
	public void setup() {
		// Base settings are read first; the calls below then read the keys specific to this test.
		super.setup();
		// Each getter takes a key and a literal: here priority 3, and a test count of 2 on the
		// next line.
		setPriority(getInt("rfidzebrazpldevicetest.priority", 3));
		setTestCount(getInt("rfidzebrazpldevicetest.testcount", 2));
		setTestDelay(getLong("rfidzebrazpldevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidzebrazpldevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidzebrazpldevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidzebrazpldevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidzebrazpldevicetest.testread", false));
		setTestTrigger(getBoolean("rfidzebrazpldevicetest.testtrigger", false));
		// Total test time is read as a long, like the test delay, with 60000 given alongside its
		// key.
		setTotalTestTime(getLong("rfidzebrazpldevicetest.totaltesttime", 60000));
	}
}
