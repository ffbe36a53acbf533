package com.ibm.esc.rfid.matrics.bsp.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.rfid.matrics.bsp.device.test.service.RfidMatricsBspDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The rfid matrics bsp device test is used to exercise the rfid matrics device services
 */
public class RfidMatricsBspDeviceTest extends DeviceTest implements RfidMatricsBspDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {
	/**
	 * the class name of the rfid matrics bsp device test class
	 */
	public static final String CLASS_NAME = 
		"com.ibm.esc.rfid.matrics.bsp.device.test." +
		"RfidMatricsBspDeviceTest";
	
	/**
	 * the main method to exercise the rfid matrics bsp device test
	 * @param args the list of optional arguments
	 */
	public static void main(String[] args) {
		RfidMatricsBspDeviceTest testCase = new RfidMatricsBspDeviceTest();
		testCase.run(args);
		// Ends the JVM with status 0 once run returns, even if other non-daemon threads are still
		// alive.
		System.exit(0);
	}

	/**
	 * gets the default rfid matrics device service
	 * @return the default rfid matrics device service
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// Builds a new device on every call; no instance is kept or reused.
		return new RfidMatricsBspDevice();
	}
	
	/**
	 * setup the rfid matrics bsp device test
	 */
	public void setup() {
		// Runs before the settings below, so anything it assigns to these fields is replaced here.
		super.setup();
		
		// Each value comes from the named property, falling back to the given default. By default
		// only execute-read is enabled among the test switches.
		setPriority(getInt("rfidmatricsbspdevicetest.priority", 3));
		setTestCount(getInt("rfidmatricsbspdevicetest.testcount", 2));
		setTestDelay(getLong("rfidmatricsbspdevicetest.testdelay", 0L));
		setTestExecute(getBoolean("rfidmatricsbspdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidmatricsbspdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidmatricsbspdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidmatricsbspdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidmatricsbspdevicetest.testtrigger", false));
		setTotalTestTime(getLong("rfidmatricsbspdevicetest.totaltesttime", 60000L));
	}
}
