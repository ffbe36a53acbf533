/*
 * Builds the registration details for publishing a LocalTransport: createProperties extends the
 * superclass's property table with local-specific entries, getServiceNames gives the interface
 * names to register under, and createService makes a new LocalTransport on each call.
 */
package com.ibm.esc.local.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class LocalTransportFactory extends TransportFactory implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.local.transport.factory.LocalTransportFactory";
	/**
	 * The local-transport service name comes first, followed by the generic TransportService name.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.local.transport.service.LocalTransportService", TransportService.SERVICE_NAME };
	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

	public LocalTransportFactory() {
	};

	public Hashtable createProperties() {
		// Entries added below replace any same-named keys from the superclass table, because
		// Hashtable.put overwrites earlier values.
		Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.local.transport.service.LocalTransportService");
		properties.put("service.description", "Local");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "LocalTransport");
		// Stored as an Integer object, the type OSGi expects for service.ranking.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", LocalTransportFactory.DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Local");
		return properties;
	}

	public Object createService(ConnectionService connection) {
		// The connection argument is not used, so every call yields a fresh transport.
		LocalTransport transport = new LocalTransport();
		return transport;
	}

	public String[] getServiceNames() {
		return LocalTransportFactory.SERVICE_NAMES;
	}

}
