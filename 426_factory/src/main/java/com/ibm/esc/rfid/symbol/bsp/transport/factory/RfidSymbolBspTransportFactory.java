/*
 * Builds and describes RFID Symbol BSP transport services. createProperties adds registration
 * metadata to the table the TransportFactory superclass supplies, createService makes a new
 * transport bound to a given connection, and getServiceNames returns the service interface names
 * the transports are offered under.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Creates instances of <code>RfidSymbolBspTransport</code>, each bound to the
 * given connection through
 * <code>setConnection(ConnectionService connection)</code>.
 */
public class RfidSymbolBspTransportFactory extends TransportFactory implements
   BundleActivator {
  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.symbol.bsp.transport.factory.RfidSymbolBspTransportFactory";
  public static final String[] DEVICE_CATEGORY = new String[]{"TransportService"};
  /**
   * Every getServiceNames call returns this same array instance, so changing its elements changes
   * what all later callers see.
   */
  public static final String[] SERVICE_NAMES = new String[]{
      "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
      TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME};

  public Hashtable createProperties() {
    // Starting from the superclass table keeps its entries, and each put below replaces any entry
    // with the same key.
    Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
       "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION,
       "RFID Symbol Byte Stream Protocol (BSP) Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");

    properties.put("DRIVER_ID", "RfidSymbolBspTransport");
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // Stores the shared DEVICE_CATEGORY array itself, not a copy.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidSymbolBsp");
    return properties;
  }

  public Object createService(ConnectionService connection) {
    // Each call creates a new transport instance, and its connection is set before the object is
    // handed back.
    RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
    transport.setConnection(connection);
    return transport;
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
