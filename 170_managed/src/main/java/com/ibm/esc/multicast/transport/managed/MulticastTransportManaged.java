package com.ibm.esc.multicast.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Managed bundle activator that registers a multicast transport service.
 */
public class MulticastTransportManaged extends TransportManaged implements
		BundleActivator {

	/**
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.managed.MulticastTransportManaged";
	
	/**
	 * Device categories of the registered service.
	 */
	public static final String[] DEVICE_CATEGORY = new String[] {"TransportService"};
	
	/**
	 * Names under which the service is registered.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.multicast.transport.service.MulticastTransportService", // service.pid
			TransportService.SERVICE_NAME};
	
	/**
	 * Create a Hashtable and provide properties for this service.
	 * 
	 * @return properties for this services.
	 */
	public Hashtable createProperties() {
		// Starts from the superclass properties, so any key put below replaces the value the
		// superclass set for that key.
		Hashtable properties = super.createProperties();
		// This PID must stay equal to the first entry of SERVICE_NAMES; change both together.
		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.multicast.transport.service.MulticastTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "Multicast Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID",
				"MulticastTransport");
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		// The value is the String array itself, not a single String, so readers of this property
		// get an array.
		properties.put("DEVICE_CATEGORY",
				DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION",
				"3.3.0");
		properties.put("DEVICE_CLASS",
				"Multicast");
		return properties;
	}
	

	/**
	 * Create a non-managed multicast transport.
	 * 
	 * @return a new multicast transport.
	 */
	public Object createService(ConnectionService connectionService) {
		return new MulticastTransport();
	}
	
	/**
	 * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Both names are registered for the same service object, the multicast-specific one first.
		return SERVICE_NAMES;
	}
}
