/*
 * Publishes a Symbol Byte Stream Protocol RFID transport as an OSGi service through the
 * TransportBundle base class. Three overrides feed that class: the registration properties, a
 * transport bound to a given connection, and the interface names it is registered under. The
 * constants below back the category and name values these overrides return.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidSymbolBspTransportBundle
extends TransportBundle
implements BundleActivator
{
  /**
   * CLASS NAME
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.symbol.bsp.transport.bundle.RfidSymbolBspTransportBundle"; //$NON-NLS-1$
  /**
   * DEVICE CATEGORY
   */
  public static final String[] DEVICE_CATEGORY = {
      "TransportService" }; //$NON-NLS-1$
  /**
   * SERVICE NAMES
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService", //$NON-NLS-1$
      TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

  /* (non-Javadoc)
   * @see com.ibm.esc.transport.bundle.TransportBundle#
   * createProperties()
   */
  public Hashtable createProperties()
  {
    // Starts from the base class's properties, so the entries below add to them and, for equal
    // keys, replace them in the Hashtable.
    Hashtable properties = super.createProperties();
    properties.put("service.pid", //$NON-NLS-1$
        "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService"); //$NON-NLS-1$
    properties
    .put(
        "service.description", //$NON-NLS-1$
        "RFID Symbol Byte Stream Protocol (BSP) Transport"); //$NON-NLS-1$
    properties.put("service.vendor", //$NON-NLS-1$
        "IBM"); //$NON-NLS-1$
    properties.put("DRIVER_ID", "RfidSymbolBspTransport"); //$NON-NLS-1$ //$NON-NLS-2$
    // Boxed as an Integer because OSGi reads service.ranking as an Integer; among services
    // offering the same interface, the higher ranking is preferred on lookup.
    properties.put("service.ranking", //$NON-NLS-1$
        Integer.valueOf(6));
    // The value put here is the shared DEVICE_CATEGORY array object itself.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    properties.put("DEVICE_CLASS", //$NON-NLS-1$
        "RfidSymbolBsp"); //$NON-NLS-1$
    properties.put("DEVICE_REVISION", //$NON-NLS-1$
        "3.3.0"); //$NON-NLS-1$
    return properties;
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.transport.bundle.TransportBundle#
   * createService(com.ibm.esc.connection.service.ConnectionService)
   */
  public Object createService(ConnectionService _connection)
  {
    // Each call builds a new transport and gives it the connection before returning it, so the
    // caller receives it already bound.
    RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
    transport.setConnection(_connection);
    return transport;
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.transport.bundle.TransportBundle#
   * getServiceNames()
   */
  public String[] getServiceNames()
  {
    // The array holds the BSP-specific name plus the generic transport and RFID transport names,
    // so consumers can find this service under any of the three.
    return SERVICE_NAMES;
  }
}
