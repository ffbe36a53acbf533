package com.ibm.esc.arcom.io.transport.bundle;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Supplies the superclass with an ArcomIoTransport built on a given connection, the three service
 * names it is offered under, and the properties that describe it.
 */
public class ArcomIoTransportBundle extends TransportBundle implements BundleActivator {

  // =================================================================================================
  // Constants
  // =================================================================================================

  /**
   * The class name.
   */
  public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.bundle.ArcomIoTransportBundle"; //$NON-NLS-1$

  /**
   * The device category.
   */
  public static final String[] DEVICE_CATEGORY = {
    "TransportService"
  };

  /**
   * The service names.
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
    TransportService.SERVICE_NAME,
    DigitalIoTransportService.SERVICE_NAME
  };

  // =================================================================================================
  // ServiceBundle
  // =================================================================================================

  /**
   * <p>
   * Gets a hashtable of service properties.
   * </p>
   *
   * @return A hashtable of service properties.
   */
  @Override
  public Hashtable createProperties() {
    Hashtable properties;

    // Starting from the superclass table keeps its entries; each put below replaces any entry it
    // already holds under the same key.
    properties = super.createProperties();
    properties.put("service.pid", "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
    properties.put("service.description", "Arcom IO AIM104 Relay 8in8 board");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "ArcomIoTransport");
    properties.put("service.ranking", Integer.valueOf(6));
    // The value is the shared String array itself, not a single string.
    properties.put("DEVICE_CATEGORY", ArcomIoTransportBundle.DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "ArcomIo");

    return properties;
  }

  /**
   * <p>
   * Creates the service object.
   * </p>
   *
   * @param connection
   *          The connection service.
   * @return The service object.
   */
  @Override
  public Object createService(
    ConnectionService connection) {
    ArcomIoTransport service;

    service = new ArcomIoTransport();
    // The connection is attached before the object is returned.
    service.setConnection(connection);

    return service;
  }

  /**
   * <p>
   * Gets the array of service names.
   * </p>
   *
   * @return The array of service names.
   */
  @Override
  public String[] getServiceNames() {
    // The shared constant array is returned, not a copy.
    return ArcomIoTransportBundle.SERVICE_NAMES;
  }


}
