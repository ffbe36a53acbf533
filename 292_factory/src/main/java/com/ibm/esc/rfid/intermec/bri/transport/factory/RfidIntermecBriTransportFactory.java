/*
 * Supplies what is needed to publish an Intermec BRI transport as an OSGi service:
 * createProperties gives the registration properties, getServiceNames gives the interface names,
 * and createService builds one RfidIntermecBriTransport bound to a given ConnectionService.
 */
package com.ibm.esc.rfid.intermec.bri.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The RFID Intermec Basic Reader Interface (BRI) transport factory.
 */
public class RfidIntermecBriTransportFactory extends TransportFactory
		implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.factory.RfidIntermecBriTransportFactory";
	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };
	/**
	 * The service is listed under both its BRI-specific interface name and the generic
	 * TransportService name, so it can be looked up by either.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
			TransportService.SERVICE_NAME };

	/*
	 * @see TransportFactory#createProperties()
	 */
	@Override
	public Hashtable createProperties() {
		// Builds on the superclass properties, so inherited entries are kept unless a key below
		// replaces them.
		Hashtable properties = super.createProperties();

		properties.put("service.pid",
				"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
		properties
				.put("service.description",
						"RFID Intermec Basic Reader Interface (BRI) Transport");
		properties
				.put(
						"service.vendor",
						"IBM");
		properties.put("DRIVER_ID",
				"RfidIntermecBriTransport");
		// OSGi needs service.ranking as an Integer; among services offering the same interface,
		// the higher ranking is preferred.
		properties.put("service.ranking",
				Integer.valueOf(6));

		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties
				.put(
						"DEVICE_REVISION",
						"3.3.0");
		properties.put("DEVICE_CLASS",
				"RfidIntermecBri");

		return properties;
	}

	/*
	 * @see TransportFactory#createService()
	 */
	@Override
	public Object createService(ConnectionService connection) {
		RfidIntermecBriTransport service = new RfidIntermecBriTransport();
		// Each call returns a new transport tied to the connection passed in.
		service.setConnection(connection);
		return service;
	}

	/*
	 * @see TransportFactory#getServiceNames()
	 */
	@Override
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
