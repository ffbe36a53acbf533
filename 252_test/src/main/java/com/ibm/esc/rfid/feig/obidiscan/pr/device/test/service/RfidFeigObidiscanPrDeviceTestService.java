/*
 * Service name under which the RFID reader test is published.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service;

public interface RfidFeigObidiscanPrDeviceTestService {
  public final static String SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test"
    + ".service.RfidFeigObidiscanPrDeviceTestService";
}
