/*
 * Supplies the OSGi service names, the registration properties and a connection-bound
 * GpsNmeaTransport by overriding hooks of TransportBundle.
 */
package com.ibm.esc.gps.nmea.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class GpsNmeaTransportBundle
	extends TransportBundle
	implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.bundle.GpsNmeaTransportBundle";	

	public static final String[] DEVICE_CATEGORY = {
		"TransportService"
	};

	/**
	 * Lists both the GPS-specific interface name and the generic TransportService name, so a
	 * lookup by either name can match this service.
	 */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService",
		TransportService.SERVICE_NAME
	};

	public GpsNmeaTransportBundle()
	{
		super();
	}

	public String[] getServiceNames()
	{
		return SERVICE_NAMES;
	}

	public Hashtable createProperties()
	{
		// Starts from the inherited properties, so base entries are kept, and any put below with
		// the same key replaces the base value.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "GPS NMEA Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "GpsNmeaTransport");
		// OSGi expects an Integer ranking; when several services match a lookup, the higher
		// ranking is preferred.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "GpsNmea");
		return properties;
	}

	public Object createService(ConnectionService connection)
	{
		GpsNmeaTransport transport = new GpsNmeaTransport();
		transport.setConnection(connection);
		return transport;
	}
}
