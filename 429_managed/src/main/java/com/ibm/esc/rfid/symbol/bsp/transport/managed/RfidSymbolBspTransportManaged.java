/*
 * Supplies an RFID Symbol BSP transport as an OSGi service: createProperties adds identity and
 * device entries to the inherited property table, createService builds a transport bound to a
 * given connection, and getServiceNames lists the names to publish it under.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidSymbolBspTransportManaged extends TransportManaged implements
    BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.managed.RfidSymbolBspTransportManaged";

  public static final String DEVICE_CATEGORY[] = new String[] { "TransportService" };

  /**
   * The first name matches the SERVICE_PID set in createProperties.
   */
  public static final String SERVICE_NAMES[] = new String[] {
      "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
      TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

  public Hashtable createProperties() {
    // Starting from the inherited table keeps the base entries, though a put below replaces any
    // key the base already set.
    final Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION,
        "RFID Symbol Byte Stream Protocol (BSP) Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");

    properties.put("DRIVER_ID",
        "RfidSymbolBspTransport");
    // In OSGi a higher ranking is preferred among matching services, so 6 outranks the default of
    // 0.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties
        .put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION",
        "3.3.0");
    properties.put("DEVICE_CLASS",
        "RfidSymbolBsp");
    return properties;
  }

  public Object createService(ConnectionService connection) {
    // Each call yields a new transport, given its connection before it is returned.
    final RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
    transport.setConnection(connection);
    return transport;
  }

  public String[] getServiceNames() {
    return RfidSymbolBspTransportManaged.SERVICE_NAMES;
  }
}
