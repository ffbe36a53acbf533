/*
 * Gives the base bundle the transport service name to watch, the names to publish under, and a
 * factory that wraps a supplied transport in a new ArcomIoTransportTest.
 */
package com.ibm.esc.arcom.io.transport.test.bundle;

import com.ibm.esc.arcom.io.transport.test.ArcomIoTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class ArcomIoTransportTestBundle extends TransportTestBundle {

  public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.test.bundle.ArcomIoTransportTestBundle";
  public static final String[] SERVICE_NAMES = new String[]{"com.ibm.esc.arcom.io.transport.test.service.ArcomIoTransportTestService"};

  /**
   * Each call creates a fresh test and sets the supplied transport on it, rather than relying on
   * getDefaultTransport.
   */
  public Object createService(TransportService transport) {
    ArcomIoTransportTest arcomIoTransportTest = new ArcomIoTransportTest();
    arcomIoTransportTest.setTransport(transport);
    return arcomIoTransportTest;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
  }

  /**
   * The shared constant array is returned itself, so any change to its elements also changes
   * SERVICE_NAMES.
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
