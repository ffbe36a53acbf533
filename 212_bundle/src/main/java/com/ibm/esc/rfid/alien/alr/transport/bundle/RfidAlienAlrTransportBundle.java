/*
 * Supplies the Alien ALR specifics to the inherited TransportBundle: registration properties added
 * on top of the base ones, a transport instance bound to the given connection, and the service
 * names it is offered under.
 */
package com.ibm.esc.rfid.alien.alr.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID Alien ALR Transport Service bundle.
 */
public class RfidAlienAlrTransportBundle extends TransportBundle implements BundleActivator {

	//
	// CONSTANTS
	//

	public final static String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.bundle.RfidAlienAlrTransportBundle";

	/**
	 * Single-entry category array, stored as the DEVICE_CATEGORY property in createProperties.
	 */
	public final static String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Three names: the Alien ALR service name, then the generic transport and RFID transport
	 * names.
	 */
	public final static String[] SERVICE_NAMES = { "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService", TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	//
	// INTERFACE METHODS
	//

	/**
	 * Create the transport properties.
	 * @return the transport properties.
	 */
	public Hashtable createProperties() {
		// Starting from the superclass table means each put below replaces any same key set there.
		Hashtable props = super.createProperties();
		props.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService");
		props.put("service.description", "RFID Alien ALR Transport");
		props.put("service.vendor", "IBM");
		props.put("DRIVER_ID", "RfidAlienAlrTransport");
		// OSGi reads service.ranking as an Integer; among matching services the higher ranking is
		// preferred.
		props.put("service.ranking", Integer.valueOf(6));
		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION", "3.3.0");
		props.put("DEVICE_CLASS", "RfidAlienAlr");
		return props;
	}

	/**
	 * Create a transport service.
	 * @param connection to use.
	 * @return a transport instance.
	 */
	public Object createService(ConnectionService connection) {
		RfidAlienAlrTransport transport = new RfidAlienAlrTransport();
		// The connection is attached before the instance is returned, without any null check here.
		transport.setConnection(connection);
		return transport;
	}

	/**
	 * Get the service names.
	 * @return the service names.
	 */
	public String[] getServiceNames() {
		// Returns the static array itself, not a copy.
		return SERVICE_NAMES;
	}
}
