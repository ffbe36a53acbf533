/*
 * Test runner for an Alien ALR RFID device, built on the inherited DeviceTest harness. main
 * creates a test and runs it with the command-line arguments. getDefaultDevice supplies the device
 * to test, and setup replaces the inherited settings with values read from
 * rfidalienalrdevicetest.* keys.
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
 * Allows for test actuation of an ALIEN RFID ALR device.
 *
 * 
 */
public class RfidAlienAlrDeviceTest
  extends DeviceTest
  implements RfidAlienAlrDeviceTestService, 
             Runnable, 
             CommandListener, 
             SignalListener, 
             MeasurementListener, 
             DeviceListener
{
  
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest";
  
  // Utility

  public static void main(final String[] args) {
    final RfidAlienAlrDeviceTest test;
    test = new RfidAlienAlrDeviceTest();
    // System.exit ends the process once run returns, even if other threads started by the test are
    // still alive.
    test.run(args);
    System.exit(0);
  }
  
  public RfidAlienAlrDeviceTest() {
  }
  
  /**
   * @see com.ibm.esc.device.test.DeviceTest#getDefaultDevice()
   */
  public DeviceService getDefaultDevice() 
    throws ClassNotFoundException, 
           IllegalAccessException,
           InstantiationException 
  {
    final DeviceService rfidAlienAlrDevice;
    // Each call builds a new device, so callers never share an instance through this method.
    rfidAlienAlrDevice = new RfidAlienAlrDevice();
    return rfidAlienAlrDevice;
  }
  
  /**
   * @see com.ibm.esc.device.test.DeviceTest#setup()
   */
  public void setup() {
    // Calling super first means the settings below are written last, so they override any values
    // the parent assigned to the same settings.
    super.setup();
    // The second argument of each lookup is the fallback used when the key is missing.
    setPriority(getInt("rfidalienalrdevicetest.priority", 3));
    setTestCount(getInt("rfidalienalrdevicetest.testcount", 2));
    setTestDelay(getLong("rfidalienalrdevicetest.testdelay", 0));
    setTestExecute(getBoolean("rfidalienalrdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidalienalrdevicetest.testexecuteread", true));
    setTestExecuteWrite(getBoolean("rfidalienalrdevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidalienalrdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidalienalrdevicetest.testtrigger", false));
    setTotalTestTime(getLong("rfidalienalrdevicetest.totaltesttime", 60000));
  }
 
}
