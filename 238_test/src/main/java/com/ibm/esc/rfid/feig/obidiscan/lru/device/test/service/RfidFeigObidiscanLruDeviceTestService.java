package com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service;

/**
 * The RfidFeigObidiscanLruDevice DeviceTestService.
 */
public interface RfidFeigObidiscanLruDeviceTestService {

  /**
   * This is the name of this service.
   */
  public static final String SERVICE_NAME = 
    "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service." +
      "RfidFeigObidiscanLruDeviceTestService";
}
