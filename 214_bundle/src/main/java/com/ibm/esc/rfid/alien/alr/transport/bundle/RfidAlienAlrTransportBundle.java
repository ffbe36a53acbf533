package com.ibm.esc.rfid.alien.alr.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * <p>
 * RFID Alien ALR transport bundle.
 * </p>
 * 
 */

public class RfidAlienAlrTransportBundle extends TransportBundle implements
		BundleActivator {

	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = 
			"com.ibm.esc.rfid.alien.alr.transport.bundle.RfidAlienAlrTransportBundle";	

	/**
	 * Device category.
	 */
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Service names.
	 */
	public static final String[] SERVICE_NAMES = { 
			"com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService",
			TransportService.SERVICE_NAME,
			RfidTransportService.SERVICE_NAME 
	};

	/**
	 * Default constructor.
	 */
	public RfidAlienAlrTransportBundle() {
		super();
	}

	/**
	 * Create properties Hashtable.
	 * 
	 * @return  Hashtable containing properties.
	 */
	public Hashtable createProperties() {

		// Starts from the superclass properties, so each put below adds a key or replaces the
		// inherited value for the same key.
		final Hashtable properties = super.createProperties();

		// This PID is the same name as the first entry of SERVICE_NAMES.
		properties.put(
				"service.pid", 
				"com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService"
		);

		properties.put(
				"service.description", "RFID Alien ALR Transport"
		);

		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidAlienAlrTransport");
		properties.put("service.ranking", Integer.valueOf(6));
		// Stored as a String array, not a single String.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidAlienAlr");

		return properties;
	}

	/**
	 * Create service.
	 * 
	 * @param connection  Connection object to which the service should   
	 *                    delegate. 
	 * @return  Object which implements this bundle's various service 
	 *          interface(s).       
	 */
	public Object createService(ConnectionService connection) {

		final ConnectionTransport service = new RfidAlienAlrTransport();

		// The connection is handed over as given, with no null check, before the transport is
		// returned.
		service.setConnection(connection);

		return service;
	}

	/**
	 * Get service names.
	 * 
	 * @return  Service names.
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so callers must not modify it.
		return SERVICE_NAMES;
	}
}
