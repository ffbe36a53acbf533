/*
 * Creates Arcom IO transport services: createService builds a transport bound to a given
 * connection, while createProperties and getServiceNames supply the properties and interface names
 * that describe it.
 */
package com.ibm.esc.arcom.io.transport.factory;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class ArcomIoTransportFactory extends TransportFactory implements BundleActivator {
	/**
	 * The first name also serves as the service.pid in createProperties, so reordering this array
	 * changes that identifier.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
			TransportService.SERVICE_NAME, DigitalIoTransportService.SERVICE_NAME };
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.factory.ArcomIoTransportFactory";
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	@Override
	public Hashtable createProperties() {
		// Starts from the base class properties, then adds or overrides these keys.
		final Hashtable properties = super.createProperties();
		properties.put("service.pid", SERVICE_NAMES[0]);
		properties.put("service.description", "Arcom IO AIM104 Relay 8in8 board");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "ArcomIoTransport");

		// In OSGi, a higher service.ranking is preferred among matching services, and the value
		// must be an Integer object.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");

		properties.put("DEVICE_CLASS", "ArcomIo");
		return properties;
	}

	@Override
	public Object createService(ConnectionService connection) {
		ArcomIoTransport service = new ArcomIoTransport();

		((ConnectionTransport) service).setConnection(connection);

		return service;
	}

	@Override
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
