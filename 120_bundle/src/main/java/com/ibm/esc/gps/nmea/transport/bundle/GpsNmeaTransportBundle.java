/*
 * Configures a GPS NMEA transport for the generic TransportBundle by overriding three of its
 * hooks: the names to register under, the registration properties, and a factory that wraps a
 * given connection in a new transport.
 */
package com.ibm.esc.gps.nmea.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class GpsNmeaTransportBundle extends TransportBundle implements
		BundleActivator {

	public static final String CLASS_NAME = GpsNmeaTransportBundle.class
			.getName();

	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Lists the specific GPS NMEA name alongside the generic transport name, so a lookup under
	 * either name can match.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService",
			TransportService.SERVICE_NAME };

	/**
	 * @see TransportBundle#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the superclass properties so their entries are kept, while any key put below
		// replaces an inherited value of the same name.
		Hashtable hashtable = super.createProperties();
		hashtable
				.put(
						Constants.SERVICE_PID,
						"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
		hashtable.put(Constants.SERVICE_DESCRIPTION, "GPS NMEA Transport");
		hashtable.put(Constants.SERVICE_VENDOR, "IBM");
		hashtable.put("DRIVER_ID", "GpsNmeaTransport");
		// Under OSGi rules, a higher ranking is preferred when several services match one lookup.
		hashtable.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		hashtable
				.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		hashtable.put("DEVICE_REVISION", "3.3.0");
		hashtable.put("DEVICE_CLASS", "GpsNmea");
		return hashtable;
	}

	/**
	 * @see TransportBundle#createService(ConnectionService)
	 */
	public Object createService(ConnectionService connectionService) {
		// Each call builds a fresh transport bound to the given connection, with nothing cached
		// between calls.
		GpsNmeaTransport service = new GpsNmeaTransport();
		service.setConnection(connectionService);
		return service;
	}

	/**
	 * @see TransportBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
