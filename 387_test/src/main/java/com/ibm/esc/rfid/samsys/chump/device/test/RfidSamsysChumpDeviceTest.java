/*
 * Runs the inherited device test against an RfidSamsysChumpDevice, either standalone through main
 * or as the object the bundle's createService builds. getDefaultDevice supplies a new device each
 * call, and setup calls the base setup before setting this test's parameters from keyed settings,
 * each with a default.
 */
package com.ibm.esc.rfid.samsys.chump.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

public class RfidSamsysChumpDeviceTest
  extends DeviceTest
  implements RfidSamsysChumpDeviceTestService, Runnable,
	     CommandListener, SignalListener, MeasurementListener, DeviceListener
{

  // class data

  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest";


  // main method


  public static void main(String[] args) {

    // run is inherited from DeviceTest and receives the raw command-line arguments.
    new RfidSamsysChumpDeviceTest().run(args);

    // Reached only if run returns normally; exiting with status 0 also ends any non-daemon threads
    // that would otherwise keep the JVM alive.
    System.exit(0);

  } // main (String[])


  // methods

  
  public DeviceService getDefaultDevice()
    throws ClassNotFoundException, IllegalAccessException, InstantiationException {

    // A new device is created on every call, so callers never share one instance.
    RfidSamsysChumpDevice device = new RfidSamsysChumpDevice();

    return(device);
    
  } // getDefaultDevice ()


  /** setup required parameters.
   * 
   */
  public void setup() {

    // Calling the base setup first means the setters below run after it and so have the final say
    // on these values.
    super.setup();

    // Each key is passed with the default used when no value is found, for example priority 3 and
    // test count 2.
    setPriority(getInt("rfidsamsyschumpdevicetest.priority", 3));
    setTestCount(getInt("rfidsamsyschumpdevicetest.testcount", 2));
    setTestDelay(getLong("rfidsamsyschumpdevicetest.testdelay", 0));
    setTestExecute(getBoolean("rfidsamsyschumpdevicetest.testexecute", false));
    setTestExecuteRead(getBoolean("rfidsamsyschumpdevicetest.testexecuteread", true));
    setTestExecuteWrite(getBoolean("rfidsamsyschumpdevicetest.testexecutewrite", false));
    setTestRead(getBoolean("rfidsamsyschumpdevicetest.testread", false));
    setTestTrigger(getBoolean("rfidsamsyschumpdevicetest.testtrigger", false));
    // The default 60 * 1000 evaluates to 60000, computed as an int before being passed as a long.
    setTotalTestTime(getLong("rfidsamsyschumpdevicetest.totaltesttime", 60 * 1000));

  } // setup ()


} // class RfidSamsysChumpDeviceTest
