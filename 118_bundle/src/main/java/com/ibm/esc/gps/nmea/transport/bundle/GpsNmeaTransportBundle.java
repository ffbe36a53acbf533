/*
 * Supplies what a transport bundle needs to publish the GPS NMEA transport: a property table that
 * describes it as a device driver, the interface names to register it under, and a factory that
 * wraps a connection in a new GpsNmeaTransport. The inherited TransportBundle machinery is what
 * calls these three methods.
 */
package com.ibm.esc.gps.nmea.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Bundle activator that registers the GPS NMEA transport service.
 */
public class GpsNmeaTransportBundle 
	extends TransportBundle
	implements BundleActivator {
		
	// class name
	public static final String CLASS_NAME =
		"com.ibm.esc.gps.nmea.transport.bundle.GpsNmeaTransportBundle";
	
	/**
	 * Single-entry category array, stored under the device category key in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY = {
		"TransportService"
	};
	
	// transport service interface names
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService",
		TransportService.SERVICE_NAME
	};
	
	public Hashtable createProperties() {
		Hashtable properties;
		
		// Starts from the superclass table, so its entries survive, though each put below replaces
		// any inherited value with the same key.
		properties = super.createProperties();
		properties.put(org.osgi.framework.Constants.SERVICE_PID,
				"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
		properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"GPS NMEA Transport");
		properties.put(org.osgi.framework.Constants.SERVICE_VENDOR,
				"IBM");
		properties.put(org.osgi.service.device.Constants.DRIVER_ID, 
				"GpsNmeaTransport");
		// Ranking is stored as an Integer because OSGi reads service.ranking only as an Integer.
		properties.put(org.osgi.framework.Constants.SERVICE_RANKING, 
				Integer.valueOf(6));
		properties.put(org.osgi.service.device.Constants.DEVICE_CATEGORY, 
				DEVICE_CATEGORY);
		properties.put(org.osgi.service.device.Constants.DEVICE_REVISION, 
				"3.3.0");
		properties.put(org.osgi.service.device.Constants.DEVICE_CLASS, 
				"GpsNmea");
		
		return properties;
	}

	/**
	 * Gives each connection its own transport instance.
	 */
	public Object createService(ConnectionService connectionService) {
		// A new instance is made on every call, and its connection is set before it is returned.
		GpsNmeaTransport transport = new GpsNmeaTransport();

	    // set attributes
		transport.setConnection(connectionService);
		
		return transport;
	}

	public String[] getServiceNames() {
		// Returns the shared constant array itself, not a copy.
		return SERVICE_NAMES;
	}
	
}
