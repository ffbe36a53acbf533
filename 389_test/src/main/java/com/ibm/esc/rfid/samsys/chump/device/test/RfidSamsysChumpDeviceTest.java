/*
 * Test driver for RfidSamsysChumpDevice: main builds the test and runs it with the command-line
 * arguments, getDefaultDevice supplies a new device instance, and setup reads
 * rfidsamsyschumpdevicetest.* settings into the inherited DeviceTest configuration, using the
 * given default when a setting is absent.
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
 * RfidSamsysChumpDeviceTest test cases class
 */
public class RfidSamsysChumpDeviceTest extends DeviceTest
	implements RfidSamsysChumpDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener
{

// fields
public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest";


// methods
/**
* Main method for testing <code>RfidSamsysChumpDevice</code>.
* @param args Command-line arguments
*/
public static void main
(
	String[] args
)
{
	RfidSamsysChumpDeviceTest test = new RfidSamsysChumpDeviceTest();

	test.run(args);

	// Ends the JVM with status 0 once run returns, even if other threads are still alive.
	System.exit(0);

}

public DeviceService getDefaultDevice
() throws ClassNotFoundException, IllegalAccessException, InstantiationException
{
	return new RfidSamsysChumpDevice();
}

/**
 * Initialize this test.
 */
public void setup
()
{
	// The base setup runs first, so the inherited setup is done before this class applies its own
	// settings.
	super.setup();

	setPriority(getInt("rfidsamsyschumpdevicetest.priority", 3));

	// By default there are two tests with no delay between them.
	setTestCount(getInt("rfidsamsyschumpdevicetest.testcount", 2));
	setTestDelay(getLong("rfidsamsyschumpdevicetest.testdelay", 0));

	// By default only the read variant of execute is on, and execute itself is off.
	setTestExecute(getBoolean("rfidsamsyschumpdevicetest.testexecute", false));
	setTestExecuteRead(getBoolean("rfidsamsyschumpdevicetest.testexecuteread", true));
	setTestExecuteWrite(getBoolean("rfidsamsyschumpdevicetest.testexecutewrite", false));

	setTestRead(getBoolean("rfidsamsyschumpdevicetest.testread", false));
	setTestTrigger(getBoolean("rfidsamsyschumpdevicetest.testtrigger", false));

	setTotalTestTime(getLong("rfidsamsyschumpdevicetest.totaltesttime", 60000));

}

}
