package com.ibm.esc.rfid.intermec.bri.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Test case for the Intermec RFID device.
 * 
 */
public class RfidIntermecBriDeviceTest extends DeviceTest implements RfidIntermecBriDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {

   /**
    * Class Name
    *
    * @see Class#getName()
    */
   public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest";

   /**
    * Main method for the test case.
    * 
    * @param args Arguments for the test case.
    */
   public static void main (String[] args) {
      // The test case is built directly here rather than obtained through the bundle, so no device
      // is set before run.
      RfidIntermecBriDeviceTest testCase = new RfidIntermecBriDeviceTest();
      testCase.run(args);
      // Exits with status 0 whatever the run produced, and stops the JVM even if other threads are
      // still running.
      System.exit(0);
   }
   
   /**
    * Returns a default device configured for the test case, if any.
    * 
    * @return A default device.
    * 
    * @throws ClassNotFoundException If the class could not be found.
    * @throws IllegalAccessException If the class can not be accessed.
    * @throws InstantiationException If the class can not be instantiated.
    */
   public DeviceService getDefaultDevice()
   throws ClassNotFoundException, IllegalAccessException, InstantiationException {
      // Builds a new, unconfigured device on each call; none of the declared exceptions are thrown
      // here.
      return new RfidIntermecBriDevice();
   }
   
   /**
    * Initializes the test case.
    */
   public void setup () {
 
      // Runs first so the property values read below are applied after the base setup and replace
      // any it assigns.
      super.setup();
      
       // Each value comes from a property, with the literal as fallback; only testexecuteread
       // defaults to true.
       setPriority(getInt("rfidintermecbridevicetest.priority", 3));
       setTestCount(getInt("rfidintermecbridevicetest.testcount", 2));
       setTestDelay(getLong("rfidintermecbridevicetest.testdelay", 0));
       setTestExecute(getBoolean("rfidintermecbridevicetest.testexecute", false));
       setTestExecuteRead(getBoolean("rfidintermecbridevicetest.testexecuteread", true));
       setTestExecuteWrite(getBoolean("rfidintermecbridevicetest.testexecutewrite", false));
       setTestRead(getBoolean("rfidintermecbridevicetest.testread", false));
       setTestTrigger(getBoolean("rfidintermecbridevicetest.testtrigger", false));
       setTotalTestTime(getLong("rfidintermecbridevicetest.totaltesttime", 60000));
   }
}
