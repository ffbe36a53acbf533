/*
 * Exposes an RFID Zebra ZPL transport through the TransportManaged base. createService builds an
 * RfidZebraZplTransport bound to a given connection, getServiceNames supplies the names it is
 * offered under, and createProperties extends the inherited property table with identity, ranking
 * and device metadata.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidZebraZplTransportManaged extends TransportManaged
    implements BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.managed.RfidZebraZplTransportManaged";

  public static final String[] DEVICE_CATEGORY = {
      "TransportService"
  };

  /**
   * The first entry matches the service.pid set in createProperties; the other two are the generic
   * transport and RFID transport service names.
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
      TransportService.SERVICE_NAME,
      RfidTransportService.SERVICE_NAME
  };

  public Hashtable createProperties() {

    // Starting from the superclass table keeps its entries; the puts below overwrite any matching
    // keys.
    final Hashtable serviceProperties = super.createProperties();

    serviceProperties.put(
        "service.pid",
        "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
    serviceProperties.put("service.description", "RFID Zebra ZPL Transport");
    serviceProperties.put("service.vendor", "IBM");

    serviceProperties.put("DRIVER_ID", "RfidZebraZplTransport");
    // Boxed as Integer because OSGi reads service.ranking only as an Integer; a higher ranking is
    // preferred among matching services.
    serviceProperties.put("service.ranking", Integer.valueOf(6));

    serviceProperties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    serviceProperties.put("DEVICE_REVISION", "3.3.0");
    serviceProperties.put("DEVICE_CLASS", "RfidZebraZpl");
    return serviceProperties;
  }

  public Object createService(ConnectionService connectionService) {
    RfidZebraZplTransport instance = new RfidZebraZplTransport();
    // The connection is set before returning, so callers receive a transport already bound to it.
    instance.setConnection(connectionService);
    return instance;
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
