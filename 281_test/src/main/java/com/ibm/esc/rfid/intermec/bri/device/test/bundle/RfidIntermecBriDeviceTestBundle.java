package com.ibm.esc.rfid.intermec.bri.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest;
import com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService;

/**
 * Test case bundle for an Intermec RFID device test service.
 * 
 */
public class RfidIntermecBriDeviceTestBundle extends DeviceTestBundle {

   /**
    * Class name
    * 
    * @see Class#getName()
    */
   public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.bundle.RfidIntermecBriDeviceTestBundle";
   /**
    * Service names provided by the bundle.
    */
   public static final String[] SERVICE_NAMES = { RfidIntermecBriDeviceTestService.SERVICE_NAME };

   /**
    * Creates the service for the specified Intermec RFID device.
    * 
    * @param device Intermec RFID device.
    * 
    * @return The service for the specified Intermec RFID device.
    */
   public Object createService (DeviceService device) {

      // Builds a separate test case for each device, so devices never share one test instance.
      RfidIntermecBriDeviceTest testCase = new RfidIntermecBriDeviceTest();
      testCase.setDevice(device);
      return testCase;
   }

   /**
    * Returns the name of the device service of interest.
    * 
    * @return The name of the device service of interest.
    */
   public String getInterestServiceName () {
      // A literal name, so renaming the device service interface means changing it here too.
      return "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService";
   }

   /**
    * Returns the names of the services provided.
    * 
    * @return The names of the services provided.
    */
   public String[] getServiceNames () {
      // Hands out the shared array itself, so a caller that changes an element changes
      // SERVICE_NAMES.
      return SERVICE_NAMES;
   }
}
