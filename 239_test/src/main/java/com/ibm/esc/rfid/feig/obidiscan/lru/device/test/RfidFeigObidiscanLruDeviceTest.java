/*
 * Defines the device test for the Feig OBID iscan LRU RFID reader on top of the generic DeviceTest
 * harness, which drives the run and receives command, signal, measurement and device callbacks.
 * getDefaultDevice supplies the reader when no device is set, and setup overrides the harness
 * settings with values looked up under keys prefixed "rfidfeigobidiscanlrudevicetest.", each with
 * a fallback.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service.RfidFeigObidiscanLruDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

public class RfidFeigObidiscanLruDeviceTest extends DeviceTest implements
		RfidFeigObidiscanLruDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.RfidFeigObidiscanLruDeviceTest";

	/**
	 * Exits with status 0 once run returns, whatever the test outcome, which also stops any
	 * threads still running.
	 */
	public static void main(String[] args) {
		RfidFeigObidiscanLruDeviceTest testCase = new RfidFeigObidiscanLruDeviceTest();
		testCase.run(args);
		System.exit(0);
	}

	/**
	 * Builds a fresh reader instance on every call.
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException,
			IllegalAccessException, InstantiationException {
		return new RfidFeigObidiscanLruDevice();
	}

	public void setup() {
		// The base setup runs first, then the overrides below are applied.
		super.setup();
		setPriority(getInt("rfidfeigobidiscanlrudevicetest.priority", 3));
		setTestCount(getInt("rfidfeigobidiscanlrudevicetest.testcount", 2));
		setTestDelay(getLong("rfidfeigobidiscanlrudevicetest.testdelay", 0));
		// With the fallbacks, only the read-execution test is enabled, run twice at priority 3
		// with no delay, within a total time of 60000.
		setTestExecute(getBoolean("rfidfeigobidiscanlrudevicetest.testexecute",
				false));
		setTestExecuteRead(getBoolean(
				"rfidfeigobidiscanlrudevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean(
				"rfidfeigobidiscanlrudevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidfeigobidiscanlrudevicetest.testread", false));
		setTestTrigger(getBoolean("rfidfeigobidiscanlrudevicetest.testtrigger",
				false));
		setTotalTestTime(getLong(
				"rfidfeigobidiscanlrudevicetest.totaltesttime", 60000));
	}
}
