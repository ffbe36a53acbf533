/*
 * Builds Matrics BSP transport services and describes them for registration. createProperties
 * starts from the inherited property table and adds identity, vendor, ranking and device metadata.
 * createService gives each supplied connection its own new transport, and getServiceNames lists
 * the three interface names the service is offered under.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Provides access to instances of RfidMatricsBspTransport.
 */
public class RfidMatricsBspTransportFactory extends TransportFactory
		implements BundleActivator {

	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.factory.RfidMatricsBspTransportFactory";

	/**
	 * RFID device category.
	 */
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Registered service name.
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		// The PID string is the same as the first entry of SERVICE_NAMES.
		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION,
				"RFID Matrics Byte Stream Protocol (BSP) Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidMatricsBspTransport");
		// The ranking is boxed as an Integer, the type OSGi reads for service ranking.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
	    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
	    properties.put("DEVICE_REVISION", "3.3.0");
	    properties.put("DEVICE_CLASS", "RfidMatricsBsp");
		return properties;
	}

	public Object createService(ConnectionService connection) {
		// Each call makes a new transport, and the connection is attached before the transport is
		// returned.
		RfidMatricsBspTransport service = new RfidMatricsBspTransport();
		((ConnectionTransport) service).setConnection(connection);
		return service;
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself, not a copy.
		return SERVICE_NAMES;
	}
}
