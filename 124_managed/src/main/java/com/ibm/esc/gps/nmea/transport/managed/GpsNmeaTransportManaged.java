/*
 * Adapts the managed-transport base to GPS NMEA by supplying registration properties, the names to
 * register under, and a factory that builds a GpsNmeaTransport bound to a given connection.
 */
package com.ibm.esc.gps.nmea.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class GpsNmeaTransportManaged extends TransportManaged
  implements BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.managed.GpsNmeaTransportManaged";

  public static final String[] DEVICE_CATEGORY = { "TransportService" };
  /**
   * The GPS-specific interface name comes first and the generic TransportService name second, so
   * one service answers lookups under either.
   */
  public static final String[] SERVICE_NAMES = new String[] {
    "com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService", TransportService.SERVICE_NAME };

  public Hashtable createProperties() {
    // Builds on the inherited table, so any key put below replaces an inherited value of the same
    // name.
    final Hashtable registrationProperties = super.createProperties();

    registrationProperties.put("service.pid",
      "com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
    registrationProperties.put("service.description",
      "GPS NMEA Transport");
    registrationProperties.put("service.vendor",
      "IBM");
    registrationProperties.put("DRIVER_ID", "GpsNmeaTransport");
    // Under OSGi, a higher ranking wins when several services match one lookup.
    registrationProperties.put("service.ranking", Integer.valueOf(6));
    registrationProperties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    registrationProperties.put("DEVICE_REVISION", "3.3.0");
    registrationProperties.put("DEVICE_CLASS",
      "GpsNmea");

    return registrationProperties;
  }

  public Object createService(ConnectionService connection) {
    // Each call makes a new transport, wired to its connection before being returned.
    final ConnectionTransport transport = new GpsNmeaTransport();

    // wire in the Connection reference
    transport.setConnection(connection);

    return transport;
  }

  public String[] getServiceNames() {
    // Hands out the shared array itself, not a copy.
    return SERVICE_NAMES;
  }
}
