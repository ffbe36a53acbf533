/*
 * Builds Alien ALR RFID transports for the TransportFactory base: createProperties adds this
 * driver's registration entries to the base properties, createService makes one new transport per
 * connection, and getServiceNames gives the three service names it is published under.
 */
package com.ibm.esc.rfid.alien.alr.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidAlienAlrTransportFactory extends TransportFactory implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.factory.RfidAlienAlrTransportFactory";
	public static final String[] DEVICE_CATEGORY = { "TransportService" };
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService", TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	public RfidAlienAlrTransportFactory() {
	}

	@Override
	public Hashtable createProperties() {
		// Starts from the base entries so shared keys are kept; each put below adds a key or
		// overwrites one of the same name.
		final Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService");
		properties.put("service.description", "RFID Alien ALR Transport");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidAlienAlrTransport");
		// OSGi prefers the higher service.ranking when several services match one lookup.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidAlienAlr");
		return properties;
	}

	@Override
	public Object createService(ConnectionService connection) {
		RfidAlienAlrTransport transport = new RfidAlienAlrTransport();
		// The connection is set before the transport is returned, with no null check here.
		transport.setConnection(connection);
		return transport;
	}

	@Override
	public String[] getServiceNames() {
		// The shared static array itself is returned, so changing an element changes it for every
		// later caller.
		return SERVICE_NAMES;
	}
}
