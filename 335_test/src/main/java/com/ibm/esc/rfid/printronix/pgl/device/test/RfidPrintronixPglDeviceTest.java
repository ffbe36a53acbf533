/*
 * Runs the shared device-test harness against an RfidPrintronixPglDevice. main builds one test,
 * passes the command-line arguments to the inherited run, then exits the JVM. getDefaultDevice
 * supplies the device under test, and setup overlays RFID-specific settings on the inherited ones.
 */
package com.ibm.esc.rfid.printronix.pgl.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

public class RfidPrintronixPglDeviceTest extends DeviceTest
  implements RfidPrintronixPglDeviceTestService, Runnable, CommandListener, SignalListener,
  MeasurementListener, DeviceListener
{

  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest";

  public static void main(String[] args) {

    // Encapsulate the test to be executed.
    DeviceTest testCase = new RfidPrintronixPglDeviceTest();

    // Execute the test through the supplied arguments.
    testCase.run(args);

    // This will allow packages with non-daemon threads to exit.
    System.exit(0);
  }

  /**
   * Returns a new device on every call, so callers never share a device instance through this
   * method.
   */
  public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException,
    InstantiationException {
    return new RfidPrintronixPglDevice();
  }

  /**
   * super.setup runs first so that the values set below replace any the base class set for the
   * same settings.
   */
  public void setup() {

    // Copy the super properties.
    super.setup();

    // Set the local properties.
    setPriority(getInt("rfidprintronixpgldevicetest.priority", 3));
    setTestCount(getInt("rfidprintronixpgldevicetest.testcount", 2));
    setTestDelay(getLong("rfidprintronixpgldevicetest.testdelay", 0L));
    setTestExecute(getBoolean("rfidprintronixpgldevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidprintronixpgldevicetest.testexecuteread", true));
    setTestExecuteWrite(getBoolean("rfidprintronixpgldevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidprintronixpgldevicetest.testread", false));
    setTestTrigger(getBoolean("rfidprintronixpgldevicetest.testtrigger", false));
    // Without a totaltesttime property the total test time is 60000.
    setTotalTestTime(getLong("rfidprintronixpgldevicetest.totaltesttime", 60000L));
  }
}
