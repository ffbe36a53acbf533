/*
 * Publishes an RFID Printronix PXML transport as an OSGi service by filling in three hooks of
 * TransportManaged. The hooks supply the registration properties, the service names, and a factory
 * that builds a transport for a given connection. The class keeps no per-instance state; every
 * value comes from constants or from the connection it is handed.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Managed implementation of
 * com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService
 * .
 */
public class RfidPrintronixPxmlTransportManaged extends TransportManaged implements BundleActivator {

  /**
   * Class name.
   */
  public final static String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.managed.RfidPrintronixPxmlTransportManaged";

  /**
   * Device category.
   */
  public final static String[] DEVICE_CATEGORY = new String[] { "TransportService" };

  /**
   * Service names.
   */
  public final static String[] SERVICE_NAMES = new String[] {
      "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService",
      TransportService.SERVICE_NAME };

  /**
   * See super method comment.
   * 
   * @see TransportManaged#createProperties()
   */
  public Hashtable createProperties() {
    // Extends the base properties rather than replacing them, so a key put below overrides any
    // value super set for the same key.
    final Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");

    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix PXML");

    properties.put(Constants.SERVICE_VENDOR, "IBM");

    properties.put("DRIVER_ID", "RfidPrintronixPxmlTransport");

    // OSGi favours the higher ranking when several services match one lookup, so this value
    // decides precedence against other transports.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

    properties.put("DEVICE_REVISION", "3.3.0");

    properties.put("DEVICE_CLASS", "RfidPrintronixPxml");

    return properties;
  }

  /**
   * See super method comment.
   * 
   * @see TransportManaged#createService(ConnectionService)
   */
  public Object createService(final ConnectionService connection) {
    final RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
    // Each call builds a new transport bound to the connection passed in.
    transport.setConnection(connection);
    return transport;
  }

  /**
   * See super method comment.
   * 
   * @see TransportManaged#getServiceNames()
   */
  public String[] getServiceNames() {
    // Both the PXML-specific interface name and the generic TransportService name are given, so
    // clients asking for either name can match this service.
    return SERVICE_NAMES;
  }
}
