/*
 * Supplies what the TransportManaged superclass needs to publish a GPS NMEA transport: a property
 * table, a transport bound to a given connection, and the interface names to register under.
 * createService builds a new GpsNmeaTransport on each call, while createProperties extends the
 * superclass table with fixed identification entries.
 */
package com.ibm.esc.gps.nmea.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This GPS NMEA transport (managed) creates and registers a GPS NMEA transport
 * service for a connection.
 * @see TransportService
 * @see TransportManaged
 */

public class GpsNmeaTransportManaged extends TransportManaged implements BundleActivator {

 /**
  * Bundle class/manifest constants.
  */

 public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.managed.GpsNmeaTransportManaged";

 /**
  * Bundle framework/property constants.
  */

 public static final String[] SERVICE_NAMES = {"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService", TransportService.SERVICE_NAME};
 public static final String[] DEVICE_CATEGORY = { "TransportService" };

	public Hashtable createProperties() {
		final Hashtable properties = super.createProperties();
		// The pid comes from the first element of SERVICE_NAMES, so reordering that array changes
		// it.
		properties.put("service.pid", SERVICE_NAMES[0]);
		properties.put("service.description", "GPS NMEA Transport");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "GpsNmeaTransport");
		// OSGi reads service.ranking only as an Integer.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "GpsNmea");
		return properties;
	}

	public Object createService(ConnectionService connection) {
		final GpsNmeaTransport gpsNmeaTransport = new GpsNmeaTransport();
		// The connection is attached before the transport is returned.
		gpsNmeaTransport.setConnection(connection);
		return gpsNmeaTransport;
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller that edits it changes the names for
		// every instance.
		return SERVICE_NAMES;
	}

}
