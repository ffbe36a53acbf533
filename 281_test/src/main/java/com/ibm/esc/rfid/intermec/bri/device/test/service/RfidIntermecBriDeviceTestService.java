package com.ibm.esc.rfid.intermec.bri.device.test.service;

/**
 * Test service for the Intermec RFID device service.
 * 
 */
public interface RfidIntermecBriDeviceTestService {

   /**
    * Service name
    * 
    * @see Class#getName()
    */
   public static final String SERVICE_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService";

}
