/*
 * Configures the inherited DeviceTest to exercise an RfidAsystSecsDevice. getDefaultDevice returns
 * a new RfidAsystSecsDevice each call. setup reads the test settings from configuration keys
 * prefixed rfidasystsecsdevicetest, each with a fixed default. main runs the test standalone with
 * the command-line arguments and then ends the JVM.
 */
package com.ibm.esc.rfid.asyst.secs.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.asyst.secs.device.RfidAsystSecsDevice;
import com.ibm.esc.rfid.asyst.secs.device.test.service.RfidAsystSecsDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * RfidAsystSecsDeviceTest
 */
public class RfidAsystSecsDeviceTest extends DeviceTest implements RfidAsystSecsDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.asyst.secs.device.test.RfidAsystSecsDeviceTest";


	public static void main(String[] args) {
		RfidAsystSecsDeviceTest test = new RfidAsystSecsDeviceTest();
		// Exits with status 0 once run returns, whatever the test outcome, which also stops any
		// threads still running.
		test.run(args);
		System.exit(0);
		return;
	}


	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		return new RfidAsystSecsDevice();
	}


	/**
	 * Reads the test settings from the configuration, with defaults.
	 */
	public void setup() {
		super.setup();

		// The inherited setup has already run; each value below is its default, for example
		// testcount 2, testdelay 0 and totaltesttime 60000.
		setPriority(getInt("rfidasystsecsdevicetest.priority", 3));
		setTestCount(getInt("rfidasystsecsdevicetest.testcount", 2));
		setTestDelay(getLong("rfidasystsecsdevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidasystsecsdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidasystsecsdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidasystsecsdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidasystsecsdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidasystsecsdevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidasystsecsdevicetest.totaltesttime", 60000));
		return;
	}
}
