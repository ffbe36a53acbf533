package com.ibm.esc.rfid.intermec.bri.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The RfidIntermecBriDeviceTest class tests {@link RfidIntermecBriDevice
 * RfidIntermecBriDevice} instances.
 */
public class RfidIntermecBriDeviceTest extends DeviceTest implements
		RfidIntermecBriDeviceTestService, Runnable, CommandListener,
		SignalListener, MeasurementListener, DeviceListener {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest";

	/**
	 * Run the test on the default RfidIntermecBriDevice
	 * implementation and exit.
	 * 
	 * @param args Command line arguments
	 */
	public static void main(String[] args) {
		(new RfidIntermecBriDeviceTest()).run(args);
		// Exits with status 0 whatever the test outcome, and ends the JVM even if threads started
		// by the test are still running.
		System.exit(0);
	}

	/**
	 * Return the default RfidIntermecBriDevice for testing.
	 * 
	 * @return The default RfidIntermecBriDevice for testing
	 * @throws ClassNotFoundException  if the default device implementation
	 *                                 cannot be found
	 * @throws IllegalAccessException  if the default device implementation
	 *                                 cannot be accessed
	 * @throws InstantiationException  if the default device implementation
	 *                                 cannot be instantiated
	 */
	public DeviceService getDefaultDevice() throws ClassNotFoundException,
			IllegalAccessException, InstantiationException {
		// Constructed directly, so none of the declared exceptions is thrown from this body.
		return new RfidIntermecBriDevice();
	}

	/**
	 * Configure the test settings from the rfidintermecbridevicetest.*
	 * properties.
	 */
	public void setup() {
		// Runs first, so any setting the superclass also assigns is overwritten by the values
		// below.
		super.setup();
		// Each property falls back to the given default when absent; with none set,
		// testexecuteread is the only switch enabled.
		this.setPriority(this.getInt("rfidintermecbridevicetest.priority", 3));
		this.setTestCount(this.getInt("rfidintermecbridevicetest.testcount", 2));
		this.setTestDelay(this.getLong("rfidintermecbridevicetest.testdelay", 0));
		this.setTestExecute(this.getBoolean("rfidintermecbridevicetest.testexecute", false));
		this.setTestExecuteRead(this.getBoolean("rfidintermecbridevicetest.testexecuteread", true));
		this.setTestExecuteWrite(this.getBoolean("rfidintermecbridevicetest.testexecutewrite", false));
		this.setTestRead(this.getBoolean("rfidintermecbridevicetest.testread", false));
		this.setTestTrigger(this.getBoolean("rfidintermecbridevicetest.testtrigger", false));
		this.setTotalTestTime(this.getLong("rfidintermecbridevicetest.totaltesttime", 60000));
	}
}
