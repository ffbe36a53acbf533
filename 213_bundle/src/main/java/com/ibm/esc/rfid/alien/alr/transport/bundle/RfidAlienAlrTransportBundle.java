/*
 * Builds RFID Alien ALR transport objects bound to a given connection, and describes them with
 * registration properties and service names added on top of the inherited transport bundle
 * behaviour.
 */
package com.ibm.esc.rfid.alien.alr.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidAlienAlrTransportBundle extends TransportBundle implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.bundle.RfidAlienAlrTransportBundle";

    /**
     * Stored as an array, so the category property is a one-element list rather than a string.
     */
    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME
    };

	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries, and any same-named key put below
		// replaces its value.
		Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService");
		properties.put("service.description", "RFID Alien ALR Transport");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidAlienAlrTransport");
		// Under OSGi rules a higher ranking is preferred when several services match.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidAlienAlr");
		return properties;
	}

	/**
	 * Each call returns a new transport that already has the connection set.
	 */
	public Object createService(ConnectionService connection) {
		RfidAlienAlrTransport transport = new RfidAlienAlrTransport();
		transport.setConnection(connection);
		return transport;
	}

	/**
	 * Returns the shared array itself, so changing an element changes it for every later caller.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
