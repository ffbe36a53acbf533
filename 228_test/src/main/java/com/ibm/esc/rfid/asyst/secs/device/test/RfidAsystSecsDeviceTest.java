/*
 * Configures a test harness for an Asyst SECS RFID device. main builds one instance, runs it with
 * the command-line arguments and then ends the JVM. setup layers RFID-specific test settings over
 * the base setup, and getDefaultDevice supplies an RfidAsystSecsDevice as the device under test.
 */
package com.ibm.esc.rfid.asyst.secs.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.asyst.secs.device.RfidAsystSecsDevice;
import com.ibm.esc.rfid.asyst.secs.device.test.service.RfidAsystSecsDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Represents RfidAsystSecsDeviceTest.
 */
public class RfidAsystSecsDeviceTest extends DeviceTest implements
    RfidAsystSecsDeviceTestService, Runnable, CommandListener, SignalListener,
    MeasurementListener, DeviceListener {

  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.asyst.secs.device.test.RfidAsystSecsDeviceTest";

  /**
   * The main method.
   * 
   * @param args
   *          The arguments.
   */
  public static void main(final String[] args) {
    new RfidAsystSecsDeviceTest().run(args);

    // Ends the JVM with status 0 once run returns, even if other non-daemon threads are still
    // alive.
    System.exit(0);
  }

  public DeviceService getDefaultDevice() throws ClassNotFoundException,
      IllegalAccessException, InstantiationException {
    // Each call builds a new device instance rather than reusing one.
    return new RfidAsystSecsDevice();
  }

  public void setup() {
    // Base setup runs first, so the settings below are applied after whatever it assigns.
    super.setup();
    // Each setting is read by a key under the rfidasystsecsdevicetest prefix, with the second
    // argument as the fallback. By default only read execution is enabled among the test switches.
    setPriority(getInt("rfidasystsecsdevicetest.priority", 3));
    setTestCount(getInt("rfidasystsecsdevicetest.testcount", 2));
    setTestDelay(getLong("rfidasystsecsdevicetest.testdelay", 0));
    setTestExecute(getBoolean("rfidasystsecsdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidasystsecsdevicetest.testexecuteread",
        true));
    setTestExecuteWrite(getBoolean("rfidasystsecsdevicetest.testexecutewrite",
        false));
    setTestRead(getBoolean("rfidasystsecsdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidasystsecsdevicetest.testtrigger", false));
    setTotalTestTime(getLong("rfidasystsecsdevicetest.totaltesttime", 60000L));
  }
}
