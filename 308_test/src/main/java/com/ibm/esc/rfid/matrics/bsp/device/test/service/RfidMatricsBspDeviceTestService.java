package com.ibm.esc.rfid.matrics.bsp.device.test.service;

/**
 * RfidMatricsBspDeviceTest service.
 */
public interface RfidMatricsBspDeviceTestService
{
  /**
   * Service name.
   */
  public static final String SERVICE_NAME =
    "com.ibm.esc.rfid.matrics.bsp.device.test.service." +
      "RfidMatricsBspDeviceTestService";
  
} // end of interface
