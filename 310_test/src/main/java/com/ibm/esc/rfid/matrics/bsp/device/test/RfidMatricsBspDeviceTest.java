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
 * Is the test case for the Rfid Matrics BSP device.
 */

public class RfidMatricsBspDeviceTest
	extends DeviceTest
	implements RfidMatricsBspDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener
{

	/**
	 * <p>
	 *   The name of this class.
	 * </p>
	 */

	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.test.RfidMatricsBspDeviceTest";

	/**
	 * <p>
	 *   Starts the Rfid Matrics BSP device test application.
	 * </p>
	 *
	 * @param args
	 *   The command line arguments.
	 */

	public static void main(String[] args) {
		RfidMatricsBspDeviceTest testCase = new RfidMatricsBspDeviceTest();
		testCase.run(args);
		// Exits with status 0 whatever the test outcome, and ends the JVM even if device or
		// listener threads are still running.
		System.exit(0);
	}

	/**
	 * <p>
	 *   Constructs an instance of the Rfid Matrics BSP device test.
	 * </p>
	 */

	public RfidMatricsBspDeviceTest() {
		super();
	}

	/**
	 * <p>
	 *   Gets the Rfid Matrics BSP device.
	 * </p>
	 *
	 * @return
	 *   The Rfid Matrics BSP device.
	 *
	 * @exception ClassNotFoundException
	 *   When the Rfid Matrics BSP device cannot be found.
	 *
	 * @exception IllegalAccessException
	 *   When the Rfid Matrics BSP device cannot be accessed.
	 *
	 * @exception InstantiationException
	 *   When the Rfid Matrics BSP device cannot be instantiated.
	 */

	public DeviceService getDefaultDevice()
		throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		// Always builds a new device directly, so the declared lookup exceptions are never thrown
		// here.
		return new RfidMatricsBspDevice();
	}

	/**
	 * <p>
	 *   Performs any set up necessary to the test.
	 * </p>
	 *
	 * <p>
	 *   Intended to be overridden in the case of
	 *   subclasses.
	 * </p>
	 */

	public void setup() {
		// The base setup runs first so that the rfidmatricsbspdevicetest properties read below
		// override whatever it sets. Each default applies only when its property is absent.
		super.setup();
		setPriority(getInt("rfidmatricsbspdevicetest.priority", 3));
		setTestCount(getInt("rfidmatricsbspdevicetest.testcount", 2));
		setTestDelay(getLong("rfidmatricsbspdevicetest.testdelay", 0));
		setTestExecute(getBoolean("rfidmatricsbspdevicetest.testexecute", false));
		setTestExecuteRead(getBoolean("rfidmatricsbspdevicetest.testexecuteread", true));
		setTestExecuteWrite(getBoolean("rfidmatricsbspdevicetest.testexecutewrite", false));
		setTestRead(getBoolean("rfidmatricsbspdevicetest.testread", false));
		setTestTrigger(getBoolean("rfidmatricsbspdevicetest.testtrigger", false));
		// The default total test time is 60 * 1000 = 60000.
		setTotalTestTime(getLong("rfidmatricsbspdevicetest.totaltesttime", 60 * 1000));
	}
}
