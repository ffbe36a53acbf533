package com.ibm.esc.gps.nmea.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Managed bundle activator for the GPS NMEA Transport Service.
 */
public class GpsNmeaTransportManaged extends TransportManaged implements
		BundleActivator {

	public final static String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.managed.GpsNmeaTransportManaged";
	public final static String[] DEVICE_CATEGORY = new String[] { "TransportService" };
	/**
	 * Registered under both the GPS-specific name and the generic transport name, so lookups by
	 * either interface find this service.
	 */
	public final static String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService", TransportService.SERVICE_NAME };

	/**
	 * Create properties to register with service.
	 * @return Hashtable properties
	 */
	public Hashtable createProperties() {
		// Starts from the superclass properties, so any of the keys below that the superclass
		// already set are overwritten here.
		Hashtable h = super.createProperties();
		// The persistent identifier reuses the GPS-specific service name from SERVICE_NAMES.
		h.put(org.osgi.framework.Constants.SERVICE_PID,
				"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
		h.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"GPS NMEA Transport");
		h.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");
		h.put("DRIVER_ID", "GpsNmeaTransport");
		h.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
		h.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		h.put("DEVICE_REVISION", "3.3.0");
		h.put("DEVICE_CLASS", "GpsNmea");
		return h;
	}

	/**
	 * Create the service object.
	 * @param connection connection service
	 * @return service handler
	 */
	public Object createService(ConnectionService connection) {
		GpsNmeaTransport service = new GpsNmeaTransport();
		// The connection is attached before the service is returned to the caller.
		service.setConnection(connection);
		return service;
	}

	/**
	 * Get transport service names.
	 * @return service names.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
