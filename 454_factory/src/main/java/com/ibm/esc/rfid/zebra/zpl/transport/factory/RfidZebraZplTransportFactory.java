/*
 * Builds Zebra ZPL RFID transport services over a supplied connection and describes them for OSGi
 * registration. It overrides TransportFactory hooks that supply the registration properties, the
 * service object and the service names.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidZebraZplTransportFactory extends TransportFactory implements BundleActivator
{
  public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.factory.RfidZebraZplTransportFactory";
  /**
   * Lists the ZPL-specific name first, then the generic transport and RFID transport names, so the
   * service can be found under any of the three.
   */
  public static final String[] SERVICE_NAMES = {
  "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
  TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

  public static final String[] DEVICE_CATEGORY = { "TransportService" };

  /**
   * Builds on the superclass table; any key set here replaces the same key from super.
   */
  public Hashtable createProperties()
  {
    Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidZebraZplTransport");
    // OSGi reads SERVICE_RANKING only as an Integer, and a higher ranking wins when several
    // services match.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidZebraZpl");
    return properties;
  }

  /**
   * Each call returns a new transport bound to the given connection; nothing is cached.
   */
  public Object createService(ConnectionService connection)
  {
    RfidZebraZplTransport transport = new RfidZebraZplTransport();
    transport.setConnection(connection);
    return transport;
  }

  /**
   * Returns the shared static array, so changing an element changes it for every caller.
   */
  public String[] getServiceNames()
  {
    return SERVICE_NAMES;
  }
}
