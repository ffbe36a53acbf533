/*
 * Hooks the Intermec BRI transport test into TransportTestBundle. It names the transport service
 * it needs and wraps a supplied transport in a new RfidIntermecBriTransportTest. It also gives the
 * service name the test is offered under. TransportTestBundle decides when these methods are
 * called.
 */
package com.ibm.esc.rfid.intermec.bri.transport.test.bundle;

import com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidIntermecBriTransportTestBundle
    extends TransportTestBundle {

  public final static String CLASS_NAME =
      "com.ibm.esc.rfid.intermec.bri.transport.test.bundle.RfidIntermecBriTransportTestBundle";

  /**
   * Holds one name, the interface that RfidIntermecBriTransportTest implements.
   */
  public final static String[] SERVICE_NAMES =
      new String[] {"com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService"};


  /*
   * (non-Javadoc)
   * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#createService(com.
   * ibm.esc.transport.service.TransportService)
   */
  @Override
  public Object createService(
      TransportService transport) {

    // Each call makes a separate test object bound to the transport it was passed.
    RfidIntermecBriTransportTest test =
        new RfidIntermecBriTransportTest();
    test.setTransport(transport);

    return test;
  }


  /*
   * (non-Javadoc)
   * @see
   * com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName
   * ()
   */
  @Override
  public String getInterestServiceName() {
    // Names the transport service whose instances are passed into createService.
    return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
  }


  /*
   * (non-Javadoc)
   * @see
   * com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
   */
  @Override
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}//end class
