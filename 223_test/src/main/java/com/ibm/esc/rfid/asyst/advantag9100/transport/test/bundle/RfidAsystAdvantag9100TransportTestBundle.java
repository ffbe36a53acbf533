/*
 * Gives the shared transport test bundle what it needs for the Advantag 9100 test: the transport
 * service name it depends on, the one test service name it offers, and a factory that wraps a
 * given transport in a test object.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.test.bundle;

import com.ibm.esc.rfid.asyst.advantag9100.transport.test.RfidAsystAdvantag9100TransportTest;
import com.ibm.esc.rfid.asyst.advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidAsystAdvantag9100TransportTestBundle extends
    TransportTestBundle {

  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.asyst.advantag9100.transport.test.bundle.RfidAsystAdvantag9100TransportTestBundle";

  public static final String SERVICE_NAMES[] =
    { RfidAsystAdvantag9100TransportTestService.SERVICE_NAME };

  /**
   * Each call makes a new test object and sets the given transport on it before returning it.
   */
  public Object createService(TransportService transport) {
    RfidAsystAdvantag9100TransportTest service =
        new RfidAsystAdvantag9100TransportTest();
    service.setTransport(transport);
    return service;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.asyst.advantag9100.transport.service.RfidAsystAdvantag9100TransportService";
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
