/*
 * Registers an Alien ALR RFID transport in an OSGi framework by extending the generic
 * transport-managed base class. It overrides three hooks: one adds identifying properties to those
 * built by the superclass, one builds a new transport bound to a given connection, and one reports
 * the service interface names.
 */
package com.ibm.esc.rfid.alien.alr.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidAlienAlrTransportManaged extends TransportManaged
    implements BundleActivator {

  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.alien.alr.transport.managed.RfidAlienAlrTransportManaged";

  /**
   * The same static array is returned by getServiceNames on every call, so a caller that edits it
   * changes the names for all later calls.
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService",
      TransportService.SERVICE_NAME,
      RfidTransportService.SERVICE_NAME};

  public static final String[] DEVICE_CATEGORY =
      new String[] {"TransportService"};

  /* 
   * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
   */
  public Hashtable createProperties() {
    final Hashtable managedProperties =
        super.createProperties();

    // The PID is the same string as the first entry of SERVICE_NAMES.
    managedProperties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService");

    managedProperties.put(Constants.SERVICE_DESCRIPTION,
        "RFID Alien ALR Transport");

    managedProperties.put(Constants.SERVICE_VENDOR, "IBM");

    managedProperties.put("DRIVER_ID", "RfidAlienAlrTransport");

    // Hashtable values must be objects, so the int is boxed; in OSGi a higher ranking is preferred
    // among matching services.
    managedProperties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    
    managedProperties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    
    managedProperties.put("DEVICE_REVISION", "3.3.0");
    
    managedProperties.put("DEVICE_CLASS", "RfidAlienAlr");

    return managedProperties;
  }

  /* 
   * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
   */
  public Object createService(ConnectionService connection) {

    // Each call builds a separate transport, set up with its connection before it is returned.
    final RfidAlienAlrTransport transport = new RfidAlienAlrTransport();

    transport.setConnection(connection);

    return transport;
  }

  /* 
   * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
