/*
 * Supplies the multicast transport to an OSGi framework by extending the shared transport bundle.
 * It adds multicast registration properties on top of the base set, builds a new
 * MulticastTransport on each createService call, and reports the service names to register under.
 * The base class decides when these methods are called and how their results are used.
 */
package com.ibm.esc.multicast.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class MulticastTransportBundle extends TransportBundle implements BundleActivator {
  public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.bundle.MulticastTransportBundle";
  private static final String DRIVER_ID = "MulticastTransport";
  private static final String DRIVER_DESCRIPTION = "Multicast Transport";
  private static final String DRIVER_VENDOR = "IBM";
  private static final String SERVICE_PID = "com.ibm.esc.multicast.transport.service.MulticastTransportService";
  public static final String[] DEVICE_CATEGORY = new String[] {"TransportService"};

  public static final String[] SERVICE_NAMES = new String[] {"com.ibm.esc.multicast.transport.service.MulticastTransportService",
                                                              TransportService.SERVICE_NAME };

  /**
   * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
   */
  public Hashtable createProperties() {
    // Starts from the base class properties so shared keys are kept, and each put below adds a key
    // or overwrites one with the same name.
    Hashtable properties = super.createProperties();
    properties.put(org.osgi.framework.Constants.SERVICE_PID, SERVICE_PID);
    properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION, DRIVER_DESCRIPTION);
    properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, DRIVER_VENDOR);
    properties.put("DRIVER_ID", DRIVER_ID);
    // Under OSGi rules, a higher ranking is preferred when several services match the same lookup.
    properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "Multicast");
    return properties;
  }

  /**
   * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
   */
  public Object createService(ConnectionService connection) {
    // Each call constructs a fresh transport, so no instance is shared between calls.
    MulticastTransport transport = new MulticastTransport();
    return transport;
  }

  /**
   * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
   */
  public String[] getServiceNames() {
    // Lists the multicast-specific name first and the generic transport service name second.
    return SERVICE_NAMES;
  }

}
