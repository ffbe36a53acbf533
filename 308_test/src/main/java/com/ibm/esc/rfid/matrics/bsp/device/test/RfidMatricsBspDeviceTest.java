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
 * RfidMatricsBspDeviceTest.
 */
public class RfidMatricsBspDeviceTest
  extends DeviceTest
  implements RfidMatricsBspDeviceTestService,
             Runnable,
             CommandListener,
             SignalListener,
             MeasurementListener,
             DeviceListener
{
  /**
   * Test class name
   */
  static public final String CLASS_NAME =
    "com.ibm.esc.rfid.matrics.bsp.device.test.RfidMatricsBspDeviceTest";

  /**
   * Execute test.
   */
  public static void main(String []args)
  {
    (new RfidMatricsBspDeviceTest()).run(args);
    // Exits with status 0 once run returns, whatever the test outcome.
    System.exit(0);
  }

  /**
   * Get default device service (to run test stand-alone).
   *
   * @return Default device service.
   *
   * @exception ClassNotFoundException if default device class not found.
   * @exception IllegalAccessException if default device class cannot be
   *   accessed.
   * @exception InstantiationException if default device cannot be instantiated.
   */
  public DeviceService getDefaultDevice()
    throws ClassNotFoundException, IllegalAccessException,
           InstantiationException
  {
    // Creates a new device on every call; this body throws none of the declared exceptions.
    return new RfidMatricsBspDevice();
  }

  /**
   * Setup.
   */
  public void setup()
  {
    // Base setup runs first, so the device-specific properties below override whatever it set for
    // these values.
    super.setup();
    
    // Each value falls back to its default when the property is absent, for example priority 3 and
    // two test runs.
    setPriority(getInt("rfidmatricsbspdevicetest.priority", 3));
    setTestCount(getInt("rfidmatricsbspdevicetest.testcount", 2));
    setTestDelay(getLong("rfidmatricsbspdevicetest.testdelay", 0));
    // Only the execute-read switch defaults to true; the other switches stay off unless their
    // properties enable them.
    setTestExecute(getBoolean("rfidmatricsbspdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidmatricsbspdevicetest.testexecuteread",
                                  true));
    setTestExecuteWrite(getBoolean("rfidmatricsbspdevicetest.testexecutewrite",
                                   false));
    setTestRead(getBoolean("rfidmatricsbspdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidmatricsbspdevicetest.testtrigger", false));
    setTotalTestTime(getLong("rfidmatricsbspdevicetest.totaltesttime", 60000));
  }
 
} // end of class
