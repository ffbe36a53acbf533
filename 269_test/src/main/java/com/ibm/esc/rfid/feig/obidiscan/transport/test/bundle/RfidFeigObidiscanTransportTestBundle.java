package com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle;

import com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * This class is the activator for a <code>RfidFeigObidiscanTransportTestBundle</code>.
 */
public class RfidFeigObidiscanTransportTestBundle extends TransportTestBundle
{

  /**
   * Constant for the name of this class.
   */

  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle.RfidFeigObidiscanTransportTestBundle";

  /**
   * Constant for the names of the services implemented by a
   * <code>RfidFeigObidiscanTransportTestBundle</code> .
   */

  public static final String[] SERVICE_NAMES = new String[]{
    "com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService"
  };

  /**
   * Create a <code>RfidFeigObidiscanTransportTestBundle</code>.
   */

  public RfidFeigObidiscanTransportTestBundle()
  {
  }

  /**
   * Create the service object for a <code>RfidFeigObidiscanTransportTestBundle</code>. The
   * service object implements all of the <code>SERVICE_NAMES</code> for a
   * <code>RfidFeigObidiscanTransportTestBundle</code>.
   * 
   * @param transport
   *          The specific <code>TransportService</code> over which to run test commands.
   * 
   * @return The service object for a <code>RfidFeigObidiscanTransportTestBundle</code>.
   */

  public Object createService(TransportService transport)
  {

    // Each call builds a separate test case, so services created for different transports share no
    // state.
    RfidFeigObidiscanTransportTest testCase = new RfidFeigObidiscanTransportTest();

    // The transport is attached before the object is returned, so the service is never handed out
    // without one.
    testCase.setTransport(transport);

    return testCase;

  }

  /**
   * Get the name of the service of interest for a <code>RfidFeigObidiscanTransportTestBundle</code>
   * . The <code>TransportService</code> is obtained from the service.
   * 
   * @return The name of the service of interest.
   */

  public String getInterestServiceName()
  {

    // This is a plain string, so renaming the transport service interface will not be caught by
    // the compiler and this name must be changed with it.
    return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";

  }

  /**
   * Get the service names for the service implemented by a
   * <code>RfidFeigObidiscanTransportTestBundle</code>.
   * 
   * @return The service names for the service implemented by a
   *         <code>RfidFeigObidiscanTransportTestBundle</code>.
   */

  public String[] getServiceNames()
  {

    // The shared constant array itself is returned, so callers must not modify it.
    return SERVICE_NAMES;

  }

};
