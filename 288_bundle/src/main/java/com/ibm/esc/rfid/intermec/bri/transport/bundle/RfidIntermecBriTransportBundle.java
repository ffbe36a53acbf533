/*
 * OSGi bundle activator that publishes an Intermec BRI RFID transport as a service, giving its
 * base TransportBundle the registration properties, the interface names to register under, and a
 * factory that wraps a connection in a new transport.
 */
package com.ibm.esc.rfid.intermec.bri.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RFID Intermec Basic Reader Interface (BRI) transport OSGi bundle.
 */
public class RfidIntermecBriTransportBundle extends TransportBundle implements BundleActivator {
  static final public String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.bundle.RfidIntermecBriTransportBundle";

  /**
   * Transport device category.
   */
  static final public String[] DEVICE_CATEGORY = {"TransportService"};

  /**
   * Registers under both the BRI-specific interface name and the generic transport name, so
   * lookups for either one find this service.
   */
  static final public String[] SERVICE_NAMES = {"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService", TransportService.SERVICE_NAME};

  /**
   * Constructs the RfidIntermecBriTransportBundle.
   */
  public RfidIntermecBriTransportBundle() {
  }

  public Hashtable createProperties() {
    // Starts from the base class table so these entries add to or overwrite its defaults instead
    // of replacing them.
    Hashtable properties = super.createProperties();

    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Intermec Basic Reader Interface (BRI) Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidIntermecBriTransport");
    // Under OSGi ranking, the higher value is preferred when several services match one lookup.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidIntermecBri");

    return properties;
  }

  public Object createService(ConnectionService connectionService) {
    RfidIntermecBriTransport transport = new RfidIntermecBriTransport();

    // Each call yields a separate transport, bound to the supplied connection before it is
    // returned.
    transport.setConnection(connectionService);

    return transport;
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
