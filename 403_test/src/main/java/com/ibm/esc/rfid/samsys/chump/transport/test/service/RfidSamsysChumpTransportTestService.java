package com.ibm.esc.rfid.samsys.chump.transport.test.service;

/**
 * Defines the interface to the test service for
 * <code>RfidSamsysChumpTransport</code>.
 * 
 * @see RfidSamsysChumpTransport
 */
public interface RfidSamsysChumpTransportTestService {

  /**
   * Defines the service name.
   */
  public static final String SERVICE_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService";
}
