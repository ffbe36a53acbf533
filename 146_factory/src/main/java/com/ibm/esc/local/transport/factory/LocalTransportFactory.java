package com.ibm.esc.local.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Transport factory that creates local transport services.
 */
public class LocalTransportFactory extends TransportFactory implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.local.transport.factory.LocalTransportFactory";

	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * The first name also serves as the service.pid in createProperties; keep the two strings
	 * equal.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.local.transport.service.LocalTransportService", TransportService.SERVICE_NAME };

	/**
	 * Creates and sets property set for local transport.
	 * 
	 * @return property set
	 */
	public Hashtable createProperties() {

		// Starts from the superclass set; any key put below replaces the inherited value.
		Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.local.transport.service.LocalTransportService");
		properties.put("service.description", "Local");
		properties.put("service.vendor", "Examplesoft");
		properties.put("DRIVER_ID", "LocalTransport");
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Local");

		return properties;
	}

	/**
	 * Creates local transport service
	 * 
	 * @param connectionService
	 *            connection service
	 * @return local transport service
	 */
	public Object createService(ConnectionService connectionService) {
		// The connection service is ignored, so every call returns a new, unshared LocalTransport.
		return new LocalTransport();
	}

	/**
	 * Returns service names corresponding to this implementation
	 * 
	 * @return service names
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so callers must not modify it.
		return SERVICE_NAMES;
	}
}
