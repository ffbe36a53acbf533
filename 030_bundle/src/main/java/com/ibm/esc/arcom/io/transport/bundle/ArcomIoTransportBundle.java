/*
 * Supplies the registration details and service object for an Arcom IO relay transport on top of
 * the shared TransportBundle behaviour. createProperties extends the superclass property table
 * with identity, ranking and device entries, getServiceNames gives the interfaces to publish
 * under, and createService builds one transport bound to the supplied connection.
 */
package com.ibm.esc.arcom.io.transport.bundle;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Arcom AIM104 IO Bundle.
 */

public class ArcomIoTransportBundle extends TransportBundle implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.bundle.ArcomIoTransportBundle";

	public static final String[] DEVICE_CATEGORY = new String[] {
			"TransportService", };

	/**
	 * Interface names the service is published under, returned by getServiceNames.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
			TransportService.SERVICE_NAME,
			DigitalIoTransportService.SERVICE_NAME, };

	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries; each put below replaces any entry
		// with the same key.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");

		properties.put(Constants.SERVICE_DESCRIPTION,
				"Arcom IO AIM104 Relay 8in8 board");

		properties.put(Constants.SERVICE_VENDOR, "IBM");

		properties.put("DRIVER_ID", "ArcomIoTransport");

		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

		properties.put("DEVICE_REVISION", "3.3.0");

		properties.put("DEVICE_CLASS", "ArcomIo");

		return properties;
	}

	public Object createService(ConnectionService connection) {
		ArcomIoTransport transport = new ArcomIoTransport();

		((ConnectionTransport) transport).setConnection(connection);

		return transport;
	}

	public String[] getServiceNames() {
		// Returns the same static array on every call.
		return SERVICE_NAMES;
	}

}
