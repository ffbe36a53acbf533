package com.ibm.esc.rfid.alien.alr.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.rfid.alien.alr.device.test.service.RfidAlienAlrDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The <code>RfidAlienAlrDeviceTest</code> provides a device test for the
 * <code>RfidAlienAlrDevice</code>.
 * 
 * @see com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice
 */
public class RfidAlienAlrDeviceTest extends DeviceTest implements RfidAlienAlrDeviceTestService, Runnable,
		CommandListener, SignalListener, MeasurementListener, DeviceListener {


	/**
	 * <code>CLASS_NAME</code> specifies the fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest";


	/**
	 * Default main.
	 * 
	 * @param args Argument list.
	 */
	public static void main( String args[] ) {
		RfidAlienAlrDeviceTest test = new RfidAlienAlrDeviceTest();
		// run(args) drives the whole test before the exit below is reached.
		test.run( args );
		// Exits with status 0 whatever the test outcome, and also ends any threads the test left
		// running.
		System.exit( 0 );
	}


	/**
	 * Get the default device.
	 * 
	 * @return <code>DeviceService</code> containing device.
	 * 
	 * @exception ClassNotFoundException Thrown if class not found.
	 * @exception IllegalAccessException Thrown if problem with illegal access.
	 * @exception InstantiationException Thrown if problem with an instantiation.
	 * 
	 * @see com.ibm.esc.device.service.DeviceService
	 */
	public DeviceService getDefaultDevice()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// A fresh device on each call, so repeated calls never share state. This body throws none
		// of the declared exceptions.
		return new RfidAlienAlrDevice();
	}


	/**
	 * Set up the test case.
	 */
	public void setup() {
		// Runs first, so the property values read below are applied after the base class setup.
		super.setup();

		// Each rfidalienalrdevicetest.* key is read with the fallback passed beside it. By those
		// fallbacks only execute-read is on, with 2 tests and no delay.
		setPriority( getInt( "rfidalienalrdevicetest.priority", 3 ) );
		setTestCount( getInt( "rfidalienalrdevicetest.testcount", 2 ) );
		setTestDelay( getLong( "rfidalienalrdevicetest.testdelay", 0 ) );
		setTestExecute( getBoolean( "rfidalienalrdevicetest.testexecute", false ) );
		setTestExecuteRead( getBoolean( "rfidalienalrdevicetest.testexecuteread", true ) );
		setTestExecuteWrite( getBoolean( "rfidalienalrdevicetest.testexecutewrite", false ) );
		setTestRead( getBoolean( "rfidalienalrdevicetest.testread", false ) );
		setTestTrigger( getBoolean( "rfidalienalrdevicetest.testtrigger", false ) );
		setTotalTestTime( getLong( "rfidalienalrdevicetest.totaltesttime", 60000 ) );
	}
}
