package com.ibm.esc.rfid.matrics.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This is a TransportManaged that creates an instance of
 * RfidMatricsBspTransport and registers the
 * RfidMatricsBspTransportService.
 *
 * @see com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport
 * @see com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService
 */
public class RfidMatricsBspTransportManaged
    extends TransportManaged
    implements BundleActivator {

  /**
   * The name of this class
   */
  public static final String CLASS_NAME =
      RfidMatricsBspTransportManaged.class.getName();

  /**
   * The DEVICE_CATEGORY service registration property.
   */
  public final static String[] DEVICE_CATEGORY = { "TransportService" };

  /**
   * This is an array of name(s) for the
   * RfidMatricsBspTransportService.
   */
  public static final String[] SERVICE_NAMES =
      new String[] { "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
          TransportService.SERVICE_NAME,
          RfidTransportService.SERVICE_NAME };

  /**
   * This creates the service registration properties for the
   * RfidMatricsBspTransportService.
   *
   * @return the service registration properties for the
   * RfidMatricsBspTransportService.
   * @see RfidMatricsBspTransport
   * @see org.osgi.framework.ServiceRegistration#setProperties
   */
  public Hashtable createProperties() {
    // Starts from the superclass properties so inherited entries are kept; any key put below
    // replaces a superclass value under the same key.
    Hashtable properties = super.createProperties();
    // The PID is the same string as the first entry of SERVICE_NAMES.
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
    properties.put(Constants.SERVICE_DESCRIPTION,
        "RFID Matrics Byte Stream Protocol (BSP) Transport");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidMatricsBspTransport");
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // The value stored is the shared static array itself, so a later change to DEVICE_CATEGORY
    // shows in these properties.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidMatricsBsp");
    return properties;
  }

  /**
   * This creates a new RfidMatricsBspTransport object.
   *
   * @param connection the ConnectionService for the new
   * RfidMatricsBspTransport object.
   * @return the new RfidMatricsBspTransport service object.
   * @see RfidMatricsBspTransport
   */
  public Object createService(ConnectionService connection) {
    RfidMatricsBspTransport service = new RfidMatricsBspTransport();
    // The connection is set before the object is returned, so callers get a transport already
    // bound to it; a null connection is passed through unchecked.
    service.setConnection(connection);
    return service;
  }

  /**
   * This returns the names that this
   * RfidMatricsBspTransportManaged registers as a service.
   *
   * @return the names that this RfidMatricsBspTransportManaged
   * registers as a service.
   */
  public String[] getServiceNames() {
    // Returns the shared array rather than a copy.
    return SERVICE_NAMES;
  }
}
