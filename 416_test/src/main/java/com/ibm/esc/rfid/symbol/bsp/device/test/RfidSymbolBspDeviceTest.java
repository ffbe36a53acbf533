package com.ibm.esc.rfid.symbol.bsp.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * RfidSymbolBspDeviceTest is the default test class used for the RFID Symbol
 * BSP device.
 */
public class RfidSymbolBspDeviceTest
		extends DeviceTest
		implements RfidSymbolBspDeviceTestService, Runnable,
				CommandListener, SignalListener, MeasurementListener, DeviceListener {

  /**
   * CLASS_NAME is the name of this class.
   */
  public static final String CLASS_NAME =
      RfidSymbolBspDeviceTest.class.getName();

  /**
   * main is the entry point when running a unit test as a stand alone
   * Java application.
   *
   * @param args the run time arguments.
   */
  public static void main(
		String[] args) {
    RfidSymbolBspDeviceTest testCase = new RfidSymbolBspDeviceTest();
    testCase.run(args);
    // Exits with status 0 whatever the test outcome, and ends the JVM even if threads started by
    // the test are still running.
    System.exit(0);
  }

  /**
   * getDefaultDevice gets the default RFID Symbol BSP Device.
   */
  public DeviceService getDefaultDevice()
		throws ClassNotFoundException,
		    IllegalAccessException,
		    InstantiationException {
    return new RfidSymbolBspDevice();
  }

  /**
   * setup initializes the test by retrieving configuration options for the
   * test.
   */
  public void setup() {
    // Runs the base setup first, so the property values read below replace any value it gave these
    // same settings.
    super.setup();
    // Each lookup's second argument is the default, so without properties the test runs with
    // priority 3, count 2 and no delay.
    setPriority(getInt("rfidsymbolbspdevicetest.priority", 3));
    setTestCount(getInt("rfidsymbolbspdevicetest.testcount", 2));
    setTestDelay(getLong("rfidsymbolbspdevicetest.testdelay", 0L));
    setTestExecute(getBoolean("rfidsymbolbspdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidsymbolbspdevicetest.testexecuteread", true));
    setTestExecuteWrite(getBoolean("rfidsymbolbspdevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidsymbolbspdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidsymbolbspdevicetest.testtrigger", false));
    setTotalTestTime(getLong("rfidsymbolbspdevicetest.totaltesttime", 60000L));
  }
}
