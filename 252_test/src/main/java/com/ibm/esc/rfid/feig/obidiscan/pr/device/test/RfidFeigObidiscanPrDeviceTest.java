/*
 * Runs the generic device test against a newly created RFID reader device, either from the command
 * line through main or as a service. Its setup reads each test setting by key, with a fallback
 * default, after the base class setup, and the listener interfaces let the test receive command,
 * signal, measurement and device callbacks.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

public class RfidFeigObidiscanPrDeviceTest extends DeviceTest
  implements RfidFeigObidiscanPrDeviceTestService,
  Runnable,
  CommandListener,
  SignalListener,
  MeasurementListener,
  DeviceListener {
  public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test"
    + ".RfidFeigObidiscanPrDeviceTest";

  public static void main (String[] args) {
    RfidFeigObidiscanPrDeviceTest test = new RfidFeigObidiscanPrDeviceTest();
    // System.exit runs once run returns, so the VM ends even if other threads are still alive.
    test.run(args);
    System.exit(0);
  }

  public DeviceService getDefaultDevice()
    throws ClassNotFoundException,
    IllegalAccessException,
    InstantiationException {
    // Each call builds a new device instance, so no device state is shared between tests.
    return new RfidFeigObidiscanPrDevice();
  }

  public void setup () {
    super.setup();
    // All keys share the rfidfeigobidiscanprdevicetest prefix. By default there are 2 test runs
    // with no delay and a total time of 60000, and only the execute-read flag is true.
    setPriority(getInt("rfidfeigobidiscanprdevicetest.priority", 3));
    setTestCount(getInt("rfidfeigobidiscanprdevicetest.testcount", 2));
    setTestDelay(getLong("rfidfeigobidiscanprdevicetest.testdelay", 0L));
    setTestExecute(getBoolean("rfidfeigobidiscanprdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidfeigobidiscanprdevicetest.testexecuteread", true));
    setTestExecuteWrite(getBoolean("rfidfeigobidiscanprdevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidfeigobidiscanprdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidfeigobidiscanprdevicetest.testtrigger", false));
    setTotalTestTime(getLong("rfidfeigobidiscanprdevicetest.totaltesttime", 60000L));
  }
}
