/*
 * Describes and builds multicast transport services: createProperties extends the base factory's
 * properties with multicast-specific entries, createService returns a fresh MulticastTransport,
 * and getServiceNames gives the names to register it under.
 */
package com.ibm.esc.multicast.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This is the factory class for a multicast transport service.
 */

public class MulticastTransportFactory
  extends TransportFactory
  implements BundleActivator
  {
  // Public constants

  // static fields
  public static final String CLASS_NAME = MulticastTransportFactory.class.getName();
  public static final String   DEVICE_CATEGORY[]   = 
    {"TransportService"};
  /**
   * Returned by getServiceNames, pairing the multicast-specific name with the generic transport
   * service name.
   */
  public static final String   SERVICE_NAMES[]     =
    {"com.ibm.esc.multicast.transport.service.MulticastTransportService",
     TransportService.SERVICE_NAME};

  public MulticastTransportFactory()
  {
  }

  /**
   * create properties
   */
  public Hashtable createProperties()
  {
    // Starts from the base factory's table, so the puts below add to it or overwrite matching
    // keys.
    Hashtable Props = super.createProperties();
    Props.put(Constants.SERVICE_PID, "com.ibm.esc.multicast.transport.service.MulticastTransportService");
    Props.put(Constants.SERVICE_DESCRIPTION, "Multicast Transport");
    Props.put(Constants.SERVICE_VENDOR, "IBM");
    Props.put("DRIVER_ID", "MulticastTransport");
    // Ranking is stored as an Integer object, as the OSGi service ranking property expects.
    Props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    Props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    Props.put("DEVICE_REVISION", "3.3.0");
    Props.put("DEVICE_CLASS", "Multicast");
    return(Props);
  }

  // create service; the connection is not used by the multicast transport
  public Object createService(ConnectionService conServ)
  {
    // Builds a new instance on every call; conServ is never read, so a null connection is
    // accepted.
    return(new MulticastTransport());
  }

  // service names
  public String[] getServiceNames()
  {
    return(SERVICE_NAMES);
  }

}
