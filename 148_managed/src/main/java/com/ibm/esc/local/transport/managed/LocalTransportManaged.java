package com.ibm.esc.local.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * <p/> A LocalTransportManaged is responsible for creating
 * LocalTransport services.
 */
public class LocalTransportManaged extends TransportManaged implements BundleActivator {

	/**
	 * <code>CLASS_NAME</code> identifies the class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.local.transport.managed.LocalTransportManaged";

	/**
	 * <code>DEVICE_CATEGORY</code> specifies the device category.
	 */
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * <code>SERVICE_NAMES</code> specifies the service names implemented by
	 * this managed service.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.local.transport.service.LocalTransportService",
			TransportService.SERVICE_NAME };

	/**
	 * The <code>LocalTransportManaged</code> constructor.
	 */
	public LocalTransportManaged() {
		super();
	}

	/**
	 * Creates a <code>Hashtable</code> of properties for the
	 * LocalTransport.
	 *
	 * @return The properties applied to the LocalTransport.
	 */
	public Hashtable createProperties() {
		// Entries added below replace any entries under the same keys that the superclass already
		// set.
		Hashtable properties = super.createProperties();
		// The PID repeats the first entry of SERVICE_NAMES, so keep the two strings in step.
		properties
				.put(org.osgi.framework.Constants.SERVICE_PID, "com.ibm.esc.local.transport.service.LocalTransportService");
		properties.put(
				org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"Local");
		properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "LocalTransport");
		properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
		// The shared static array itself is stored, so any change to DEVICE_CATEGORY shows up in
		// every property table built here.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Local");
		return properties;
	}

	/**
	 * Creates the LocalTransport service.
	 *
	 * @param connection The associated <code>ConnectionService</code>.
	 * @return The created LocalTransport.
	 */
	public Object createService(ConnectionService connection) {
		// Each call builds a new LocalTransport, so no instance is shared between calls.
		return new LocalTransport();
	}

	/**
	 * Gets the service names implemented by the managed service.
	 *
	 * @return The array of service names.
	 */
	public String[] getServiceNames() {
		// Every caller gets the same array instance.
		return SERVICE_NAMES;
	}
}
