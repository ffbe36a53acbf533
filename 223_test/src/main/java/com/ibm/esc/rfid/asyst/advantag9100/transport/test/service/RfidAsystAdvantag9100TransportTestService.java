/*
 * Declares the service name under which the Advantag 9100 transport test is offered.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.test.service;

public interface RfidAsystAdvantag9100TransportTestService {
  public static final String SERVICE_NAME =
    "com.ibm.esc.rfid.asyst.advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService";
}
