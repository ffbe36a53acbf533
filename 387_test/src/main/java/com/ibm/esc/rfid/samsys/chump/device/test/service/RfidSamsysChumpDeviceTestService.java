/*
 * Marker interface whose only member is the name string the bundle's SERVICE_NAMES repeats.
 */
package com.ibm.esc.rfid.samsys.chump.device.test.service;

public interface RfidSamsysChumpDeviceTestService {

  // service name
  
  public static final String SERVICE_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService";

} // interface RfidSamsysChumpDeviceTestService
