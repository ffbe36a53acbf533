/*
 * Runs a device test against an RfidFeigObidiscanLruDevice, either standalone through main or as a
 * test service object that another class builds and hands a device. Its setup applies the
 * inherited setup first, then sets priority, counts, timing and which test kinds run from settings
 * keyed by rfidfeigobidiscanlrudevicetest names, each with a default.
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

/**
 * Test the RfidFeigObidiscanLruDevice.
 */
public class RfidFeigObidiscanLruDeviceTest extends DeviceTest
  implements RfidFeigObidiscanLruDeviceTestService, Runnable, CommandListener,
  SignalListener, MeasurementListener, DeviceListener {

    /**
     * This is the name of this class.
     */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.feig.obidiscan.lru.device.test." +
    "RfidFeigObidiscanLruDeviceTest";

  /**
   * Entry point for stand-alone test execution.
   * 
   * @param args
   *          Execution arguments.
   */
  public static void main(String[] args) {
    (new RfidFeigObidiscanLruDeviceTest()).run(args);
    // The process always exits with status zero once run returns, whatever the test results were.
    System.exit(0);
  }

  /**
   * Create the default device to test.
   * 
   * @return com.ibm.esc.device.service.DeviceService A reference to the default
   * device to test.
   */
  public DeviceService getDefaultDevice()
    throws ClassNotFoundException, IllegalAccessException,
    InstantiationException {
    // Each call builds a new device with its no-argument constructor.
    return new RfidFeigObidiscanLruDevice();
  }

  /**
   * Initialize this test.
   */
  public void setup() {
    // The inherited setup runs first, so the values set below are applied after it.
    super.setup();
    setPriority(getInt("rfidfeigobidiscanlrudevicetest.priority", 3));
    setTestCount(getInt("rfidfeigobidiscanlrudevicetest.testcount", 2));
    setTestDelay(getLong("rfidfeigobidiscanlrudevicetest.testdelay", 0L));
    // By default, execute and execute-write are off while execute-read is on; the read and trigger
    // tests below also default off.
    setTestExecute
      (getBoolean("rfidfeigobidiscanlrudevicetest.testexecute", false));
    setTestExecuteRead
      (getBoolean("rfidfeigobidiscanlrudevicetest.testexecuteread", true));
    setTestExecuteWrite
      (getBoolean("rfidfeigobidiscanlrudevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidfeigobidiscanlrudevicetest.testread", false));
    setTestTrigger
      (getBoolean("rfidfeigobidiscanlrudevicetest.testtrigger", false));
    setTotalTestTime
      (getLong("rfidfeigobidiscanlrudevicetest.totaltesttime", 60000L));
  }
}
