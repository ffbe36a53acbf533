package com.ibm.esc.rfid.samsys.chump.transport.test.bundle;

import com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest;
import com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The <code>RfidSamsysChumpTransportTestBundle</code> class provides a bundle
 * for the <code>RfidSamsysChumpTransportTest</code> service.
 * 
 * @see RfidSamsysChumpTransportTest
 */
public class RfidSamsysChumpTransportTestBundle extends
  TransportTestBundle {

  /**
   * Defines the fully qualified class name.
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.bundle.RfidSamsysChumpTransportTestBundle";

  /**
   * Defines the <code>RfidSamsysChumpTransportTestService</code> fully
   * qualified service names.
   */
  public static final String[] SERVICE_NAMES = new String[] { RfidSamsysChumpTransportTestService.SERVICE_NAME };

  /**
   * Constructor
   */
  public RfidSamsysChumpTransportTestBundle() {
    super();
  }

  /**
   * @see TransportTestBundle#createService(TransportService)
   */
  public Object createService(TransportService transport) {
    // Each transport passed in gets its own test case instance.
    RfidSamsysChumpTransportTest testCase =
      new RfidSamsysChumpTransportTest();

    // The transport is attached before the test case is handed back as the service object.
    testCase.setTransport(transport);
    return testCase;
  }

  /**
   * @see TransportTestBundle#getInterestServiceName()
   */
  public String getInterestServiceName() {
    // Given as a string literal, so this bundle refers to the transport service only by name and
    // never needs that class to compile.
    return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
  }

  /**
   * @see TransportTestBundle#getServiceNames()
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
