package com.ibm.esc.rfid.zebra.zpl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * <p>
 * RFID Zebra ZPL transport managed service.
 * </p>
 * 
 */
public class RfidZebraZplTransportManaged
  extends TransportManaged
  implements BundleActivator
{
  public static final String CLASS_NAME =
    RfidZebraZplTransportManaged.class.getName();

  public static final String[] DEVICE_CATEGORY = {
    "TransportService"
  };

  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService", TransportService.SERVICE_NAME,
    RfidTransportService.SERVICE_NAME
  };

  /**
   * Get specific CDC properties.
   * 
   * @return properties
   * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
   */
  public Hashtable createProperties()
  {
    Hashtable properties;

    properties = super.createProperties();
    // Start from the superclass properties so these entries are added to them, replacing any same
    // keys the superclass set.
    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidZebraZplTransport");
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // The same shared DEVICE_CATEGORY array is stored in every properties table.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidZebraZpl");
    return properties;
  }

  /**
   * Create a transport to register using a connection.
   * 
   * @param connection connection used by the transport
   * @return transport to register
   * @see com.ibm.esc.transport.managed.TransportManaged#createService(ConnectionService)
   */
  public Object createService(ConnectionService connection)
  {
    ConnectionTransport transport;

    // Each call builds a new transport, which is bound to the given connection before it is
    // returned.
    transport = new RfidZebraZplTransport();
    transport.setConnection(connection);
    return (transport);
  }

  /**
   * Get service names of services to be registered.
   * 
   * @return service names
   * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
   */
  public String[] getServiceNames()
  {
    return (SERVICE_NAMES);
  }
}
