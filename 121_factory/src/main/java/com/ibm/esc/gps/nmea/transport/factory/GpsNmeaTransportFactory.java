package com.ibm.esc.gps.nmea.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Defines the Service Factory used to activate and deactivate the GPS NMEA
 * protocol transport service.
 * <p>
 * This factory and the resulting protocol transport service will augment any
 * connection service with the transport functionality needed to integrate NMEA
 * based satellite navigation data senders.
 * </p>
 * 
 * @see com.ibm.esc.transport.service.TransportService
 * @see com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService
 */
public class GpsNmeaTransportFactory extends TransportFactory
		implements BundleActivator {

	/**
	 * The fully qualified name of this class.
	 */
	public static final String CLASS_NAME =
			"com.ibm.esc.gps.nmea.transport.factory.GpsNmeaTransportFactory";

	/**
	 * The device category device property assists the Client User Interface
	 * with consistently navigating a user to locate a device by it's intended
	 * functional use.
	 */
	public static final String[] DEVICE_CATEGORY =
			new String[] { "TransportService" };

	/**
	 * The service names associated with this transport.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService",
			TransportService.SERVICE_NAME };

	/**
	 * Creates the default service property values for the NMEA GPS
	 * Transport.
	 * 
	 * @return The set of service property values necessary to be registered
	 *         with the service.
	 */
	public Hashtable createProperties() {

		// Starts from the superclass defaults; each put below replaces any value stored under the
		// same key, so these entries take precedence.
		final Hashtable properties = super.createProperties();

		// The PID repeats the first entry of SERVICE_NAMES; keep the two in step when renaming the
		// service.
		properties.put(
				Constants.SERVICE_PID,
				"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
		properties.put(
				Constants.SERVICE_DESCRIPTION,
				"GPS NMEA Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put(
				"DRIVER_ID",
				"GpsNmeaTransport");
		properties.put(
				Constants.SERVICE_RANKING,
				Integer.valueOf(6));
		// The shared static array is stored itself, so changing its contents alters every
		// registration that uses it.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

		properties.put(
				"DEVICE_REVISION",
				"3.3.0");
		properties.put(
				"DEVICE_CLASS",
				"GpsNmea");

		return properties;
	}

	/**
	 * Creates the GPS NMEA Transport Service from its factory.
	 * 
	 * @param connection
	 *            The connection service providing communication services to the
	 *            transport that will be created.
	 * 
	 * @return The GPS NMEA Transport service.
	 */
	public Object createService(ConnectionService connection) {

		final GpsNmeaTransport transport = new GpsNmeaTransport();

		// The connection is attached before the transport is returned, so callers never receive a
		// transport without it.
		transport.setConnection(connection);

		return transport;
	}

	/**
	 * Gets the set of singleton service names being provided.
	 * 
	 * @return The set of singleton service names being provided.
	 */
	public String[] getServiceNames() {

		// Returns the shared constant array, so callers must not modify it.
		return SERVICE_NAMES;
	}
}
