package com.ibm.esc.local.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The activator class controls the local transport bundle life cycle.
 * This class extends the TransportManaged class.
 */
public class LocalTransportManaged extends TransportManaged 
		implements BundleActivator {

	/**
	* The trace string.
	*/
	static public final String CLASS_NAME = "com.ibm.esc.local.transport.managed.LocalTransportManaged";

	static final public String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Listing both names lets lookups by either the local-specific interface or the generic
	 * transport interface find this service.
	 */
	static final public String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.local.transport.service.LocalTransportService",
			TransportService.SERVICE_NAME
	};

	/**
	 * The constructor.
	 */
	public LocalTransportManaged() {
	}

	/**
	 * Create the service properties.
	 * @return <code>Hashtable</code> of properties.
	 */
	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries; each put below replaces any value
		// the superclass set under the same key.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.local.transport.service.LocalTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "Local");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "LocalTransport");
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Local");
		return properties;
	}

	/**
	 * Create a managed service object.
	 * @param connectionService <code>ConnectionService</code>.
	 * @return a new <code>LocalTransport</code>.
	 */
	public Object createService(ConnectionService connectionService) {
		// Each call returns a new, separate LocalTransport instance.
		LocalTransport transportService = new LocalTransport();
		return transportService;
	}

	public String[] getServiceNames() {
		// The first name matches the SERVICE_PID set in createProperties.
		return SERVICE_NAMES;
	}

}
