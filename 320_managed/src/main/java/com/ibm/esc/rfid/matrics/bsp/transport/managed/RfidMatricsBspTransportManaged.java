/*
 * Builds and describes an RFID Matrics BSP transport by overriding three hooks of
 * TransportManaged: createProperties adds identity, ranking and device entries to the superclass's
 * property table, createService creates a RfidMatricsBspTransport bound to the supplied
 * connection, and getServiceNames gives the three interface names it is offered under.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidMatricsBspTransportManaged
  extends TransportManaged
  implements BundleActivator
{
  // Constant: service classname
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.matrics.bsp.transport.managed.RfidMatricsBspTransportManaged";

  // Constant: device category
  public static final String[] DEVICE_CATEGORY =
    new String[]{"TransportService"};

  // Constant: service names
  public static final String[] SERVICE_NAMES =
    new String[]{"com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService", TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME};

  /**
   * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
   */
  public Hashtable createProperties()
  {
    // Starting from the superclass table keeps its entries, while each put below replaces any
    // entry already under the same key.
    final Hashtable properties = super.createProperties();
    
    properties.put("service.pid", "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
    properties.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Transport");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidMatricsBspTransport");
    // OSGi requires service.ranking to be an Integer, and a higher value is preferred when several
    // services match a lookup.
    properties.put("service.ranking", Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidMatricsBsp");
    
    return properties;
  }

  /**
   * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
   */
  public Object createService(ConnectionService connectionService)
  {
    RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
    
    // The connection is set before the transport is returned, so callers never receive an
    // unconnected instance.
    transport.setConnection(connectionService);
    
    return transport;
  }

  /**
   * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
   */
  public String[] getServiceNames()
  {
    // Returns the shared static array itself, so any change a caller makes affects every later
    // call.
    return SERVICE_NAMES;
  }
}
