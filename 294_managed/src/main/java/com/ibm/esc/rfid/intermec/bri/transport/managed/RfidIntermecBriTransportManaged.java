/*
 * Publishes a transport service for an RFID reader speaking the Basic Reader Interface by
 * overriding three hooks of TransportManaged: the registration properties, the service names, and
 * a factory that builds a RfidIntermecBriTransport for a given connection.
 */
package com.ibm.esc.rfid.intermec.bri.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidIntermecBriTransportManaged extends TransportManaged
    implements BundleActivator {
  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.intermec.bri.transport.managed.RfidIntermecBriTransportManaged";

  public static final String[] DEVICE_CATEGORY =
      {"TransportService"};

  /**
   * Lists the reader-specific service interface name alongside the generic TransportService name.
   */
  public static final String[] SERVICE_NAMES =
      {"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
       TransportService.SERVICE_NAME};

  public RfidIntermecBriTransportManaged() {
    super();
  }

  public Hashtable createProperties() {
    // Starts from the superclass properties, so its entries remain unless one of the keys below
    // replaces them.
    final Hashtable properties = super.createProperties();
    properties.put("service.pid",
        "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
    properties.put("service.description",
        "RFID Intermec Basic Reader Interface (BRI) Transport");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidIntermecBriTransport");
    // Under the OSGi service ranking rule, a higher value is preferred when several matching
    // services exist.
    properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$

    // transport specific properties
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidIntermecBri");
    return properties;
  }

  public Object createService(ConnectionService connectionService) {
    final RfidIntermecBriTransport service = new RfidIntermecBriTransport();
    // Binds the new transport to the supplied connection before handing it back.
    service.setConnection(connectionService);
    return service;
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
