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
 * The RFID Zebra ZPL device test case implementation.
 */
public class RfidZebraZplDeviceTest
		extends DeviceTest
		implements RfidZebraZplDeviceTestService,
				   Runnable,
				   CommandListener,
				   SignalListener,
				   MeasurementListener,
				   DeviceListener {

    /**
     * Must stay equal to this class's package plus class name; update both together if the class
     * is moved or renamed.
     */
    public static final String CLASS_NAME =
    	"com.ibm.esc.rfid.zebra.zpl.device.test." +
    	"RfidZebraZplDeviceTest";

	/**
     * Main used to configure the test on the command line.
     *
     * @param args the array of command-line arguments.
     */
    public static void main(final String[] args) {

		// Create the test case.
		final RfidZebraZplDeviceTest testCase =
			new RfidZebraZplDeviceTest();

		// Run the test
		testCase.run(args);

		// Exit after completing the test.
		System.exit(0);
    }

	@Override
	public DeviceService getDefaultDevice()
		throws ClassNotFoundException,
			   IllegalAccessException,
			   InstantiationException {

		// A new device is created on every call; no instance is kept here.
		return new RfidZebraZplDevice();
	}

	/**
	 * Runs after the inherited setup so these values replace its defaults. Each setting is read
	 * under a key starting with rfidzebrazpldevicetest, the second argument being the default.
	 * With no keys set, the test runs twice, with no delay between runs, for at most 60000 ms (60
	 * seconds), and of the flags set here only execute-read is on.
	 */
	@Override
	public void setup() {

		// Let the super setup first.
		super.setup();

		// Configure the override of the default configuration.
		// These options are arranged in alphabetical order.

		// The thread priority (optional).
		setPriority(getInt(
			"rfidzebrazpldevicetest.priority",
			3));

		// The number of times to test.  The test will be performed
		// where a sample of the device procedure will be sent before
		// stopping.
		setTestCount(getInt(
			"rfidzebrazpldevicetest.testcount",
			2));

		// The optional test thread delay between the the individual
		//  tests.
		setTestDelay(getLong(
			"rfidzebrazpldevicetest.testdelay",
			0));

		// True if the testing execute with command is performed
		setTestExecute(getBoolean(
			"rfidzebrazpldevicetest.testexecute",
			false));

		// True if the testing execute read is performed
		setTestExecuteRead(getBoolean(
			"rfidzebrazpldevicetest.testexecuteread",
			true));

		// True if the testing execute write is performed
		setTestExecuteWrite(getBoolean(
			"rfidzebrazpldevicetest.testexecutewrite",
			false));

		// True if the testing read is performed.
		setTestRead(getBoolean(
			"rfidzebrazpldevicetest.testread",
			false));

		// True if the testing trigger is performed.
		setTestTrigger(getBoolean(
			"rfidzebrazpldevicetest.testtrigger",
			false));

		// The total test time in millis.  The test will be performed
		// where a sample of the device procedure will be sent before
		// stopping for the test duration.  After the test duration
		// has elapsed, no more tests will be performed.  Note that the
		// tests which occur later may not fully execute if the total
		// test time is exceeded.
		setTotalTestTime(getLong(
			"rfidzebrazpldevicetest.totaltesttime",
			60000));
	}
}
