package com.ibm.esc.multicast.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This class is used to register the MulticastTransport service with the system.
 */
public class MulticastTransportBundle extends TransportBundle implements
	BundleActivator {

    /**
     * Class constructor.
     */
    public MulticastTransportBundle() {
    }

    /**
     * Builds the service registration properties for the multicast transport.
     */
    public Hashtable createProperties() {
	// Starts from the superclass properties; any key put below replaces the inherited value.
	Hashtable properties = super.createProperties();

	// The PID is the same string as the first entry of SERVICE_NAMES.
	properties.put(Constants.SERVICE_PID, "com.ibm.esc.multicast.transport.service.MulticastTransportService");
	properties.put(Constants.SERVICE_DESCRIPTION, "Multicast Transport");
	properties.put(Constants.SERVICE_VENDOR, "IBM");

	properties.put("DRIVER_ID", "MulticastTransport");
	properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
	properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
	properties.put("DEVICE_REVISION", "3.3.0");
	properties.put("DEVICE_CLASS", "Multicast");
	return properties;
    }

    /**
     * Creates a new multicast transport instance.
     */
    public Object createService(ConnectionService localService) {
	// Each call returns a new transport instance.
	return new MulticastTransport();
    }

    /**
     * Returns the names under which the service is registered.
     */
    public String[] getServiceNames() {
	return SERVICE_NAMES;
    }

    public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.bundle.MulticastTransportBundle";

    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

    /**
     * Registered under both the multicast-specific interface name and the generic transport name,
     * so clients looking up either one find this service.
     */
    public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.multicast.transport.service.MulticastTransportService",
	    TransportService.SERVICE_NAME };
}
