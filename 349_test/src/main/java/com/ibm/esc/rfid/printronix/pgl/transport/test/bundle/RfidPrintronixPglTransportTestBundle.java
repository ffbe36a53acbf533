package com.ibm.esc.rfid.printronix.pgl.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * An RFID test printronix printer latch transport bundle.
 */
public class RfidPrintronixPglTransportTestBundle
       extends TransportTestBundle {

  /**
   * The fully qualified class name.
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.printronix.pgl.transport.test.bundle." +
    "RfidPrintronixPglTransportTestBundle";

  /**
   * The test services provided by this bundle.
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.printronix.pgl.transport.test.service." +
    "RfidPrintronixPglTransportTestService"
  };

  /**
   * Create a service with a transport interest.
   *
   * @param transport
   *        The transport of interest.
   * @return The service.
   * @see #getInterestServiceName
   */
  public Object createService(TransportService transport) {
    // Each call builds a separate test bound to the given transport, so no test instance is shared
    // between transports.
    RfidPrintronixPglTransportTest t = new RfidPrintronixPglTransportTest();
    t.setTransport(transport);
    return (t);
  }

  /**
   * Get the interest service name.
   * 
   * @return The interest service name.
   */
  public String getInterestServiceName() {
    // This is a string literal rather than a class reference, so renaming the transport service
    // interface is not caught at compile time.
    return ("com.ibm.esc.rfid.printronix.pgl." +
      "transport.service.RfidPrintronixPglTransportService");
  }

  /**
   * Get the service names.
   *
   * @return The service names provided by this bundle.
   */
  public String[] getServiceNames() {
    // This returns the array itself, so a caller that changes an element changes SERVICE_NAMES for
    // every later caller.
    return (SERVICE_NAMES);
  }
}
