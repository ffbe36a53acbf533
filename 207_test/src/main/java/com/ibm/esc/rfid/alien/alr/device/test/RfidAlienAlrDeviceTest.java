/*
 * Configures a device test for an RfidAlienAlrDevice: the inherited DeviceTest code drives the
 * test, while this class supplies the device to test and, in setup, the run settings read under
 * rfidalienalrdevicetest keys, each with a default.
 */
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
 * RfidAlienAlrDeviceTest.
 */
public class RfidAlienAlrDeviceTest
    extends DeviceTest
    implements RfidAlienAlrDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {
 /**
  * Class Name.
  */
 public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest";
 /**
  * main.
  */
 public static void main (String args[]) {
  new RfidAlienAlrDeviceTest().run(args);
  // Ends the JVM once run returns, so any threads still running cannot keep the process alive.
  System.exit(0);
 }
 /**
  * Constructor.
  */
 public RfidAlienAlrDeviceTest () {
  super();
 }
 /**
  * Get Default Device.
  */
 public DeviceService getDefaultDevice ()
  throws ClassNotFoundException, IllegalAccessException, InstantiationException {
  // Each call builds a new device instance rather than reusing one.
  return (new RfidAlienAlrDevice());
 }
 /**
  * Setup.
  */
 public void setup () {
  // The superclass setup runs first, so the settings below take precedence over any it made for
  // the same properties.
  super.setup();
  setPriority(getInt("rfidalienalrdevicetest.priority", 3));
  setTestCount(getInt("rfidalienalrdevicetest.testcount", 2));
  setTestDelay(getLong("rfidalienalrdevicetest.testdelay", 0L));
  // Of the boolean flags, only testexecuteread defaults to true; the other four default to false.
  setTestExecute(getBoolean("rfidalienalrdevicetest.testexecute", false));
  setTestExecuteRead(getBoolean("rfidalienalrdevicetest.testexecuteread", true));
  setTestExecuteWrite(getBoolean("rfidalienalrdevicetest.testexecutewrite", false));
  setTestRead(getBoolean("rfidalienalrdevicetest.testread", false));
  setTestTrigger(getBoolean("rfidalienalrdevicetest.testtrigger", false));
  setTotalTestTime(getLong("rfidalienalrdevicetest.totaltesttime", 60000L));
 }
}
