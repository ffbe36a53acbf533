/*
 * Factory for RFID Matrics Byte Stream Protocol transport services. createProperties takes the
 * inherited service property table and adds identifiers, a ranking and device metadata.
 * getServiceNames supplies the three interface names the service is offered under. createService
 * builds a transport bound to the given connection.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The RFID Matrics Byte Stream Protocol (BSP) Transport {@link
 * org.osgi.framework.BundleActivator Bundle Activator}. Produces {@link
 * RfidMatricsBspTransport} instances bound to a connection.
 */
public class RfidMatricsBspTransportFactory extends
    TransportFactory implements BundleActivator {

  /**
   * Implementation class name.
   */
  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.matrics.bsp.transport.factory.RfidMatricsBspTransportFactory";

  /**
   * Device category property.
   */
  public static final String[] DEVICE_CATEGORY = {
      "TransportService"
  };

  /**
   * Service interface names.
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
      TransportService.SERVICE_NAME,
      RfidTransportService.SERVICE_NAME
  };

  @SuppressWarnings("unchecked")
  public Hashtable createProperties() {

    // Starting from the superclass table keeps its entries, and any key put below replaces an
    // inherited value with the same key.
    final Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
      "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
    properties.put(
      Constants.SERVICE_DESCRIPTION,
      "RFID Matrics Byte Stream Protocol (BSP) Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidMatricsBspTransport");
    // OSGi reads service.ranking as an Integer, and the higher ranking is preferred when several
    // services match a lookup.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

    // device properties
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidMatricsBsp");
    return properties;
  }

  @Override
  public Object createService(ConnectionService connection) {

    // The connection is stored before the transport is returned, and it is passed on as is, with
    // no null check.
    final RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
    transport.setConnection(connection);
    return transport;
  }

  public String[] getServiceNames() {

    // This hands out the shared static array itself, so a caller that changes it changes it for
    // every later call.
    return SERVICE_NAMES;
  }
}
