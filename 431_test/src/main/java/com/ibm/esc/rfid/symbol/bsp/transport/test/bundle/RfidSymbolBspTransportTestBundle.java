/*
 * Offers the RFID transport test as a bundle service. createService wraps a given transport
 * service in a new RfidSymbolBspTransportTest. getInterestServiceName names the transport service
 * it wants, and getServiceNames names the service the test is offered as.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.test.bundle;

import com.ibm.esc.rfid.symbol.bsp.transport.test.RfidSymbolBspTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidSymbolBspTransportTestBundle extends TransportTestBundle
{
  public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.test.bundle.RfidSymbolBspTransportTestBundle";
  /**
   * One shared array, returned as is by getServiceNames.
   */
  public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.symbol.bsp.transport.test.service.RfidSymbolBspTransportTestService" };

  public Object createService(TransportService service)
  {
    RfidSymbolBspTransportTest test = new RfidSymbolBspTransportTest();
    // The given transport is set on the test before it is returned.
    test.setTransport(service);
    return test;
  }

  public String getInterestServiceName()
  {
    return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
  }

  public String[] getServiceNames()
  {
    return SERVICE_NAMES;
  }

}
