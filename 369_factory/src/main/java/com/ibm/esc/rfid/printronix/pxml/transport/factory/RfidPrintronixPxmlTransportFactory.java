/*
 * Creates the OSGi transport service for the RFID Printronix PXML device. createService wraps a
 * supplied connection service in a new RfidPrintronixPxmlTransport, createProperties adds
 * identifying metadata to the base factory's properties, and getServiceNames gives the interface
 * names to register under.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPxmlTransportFactory extends
		TransportFactory implements BundleActivator {

	public static final String CLASS_NAME = RfidPrintronixPxmlTransportFactory.class
			.getName();

	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Lists both the device-specific service name and the generic TransportService name, so the
	 * transport can be found under either one.
	 */
	public static final String[] SERVICE_NAMES = { 
			"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService",
			TransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		// Entries put below replace any base entries that have the same key.
		Hashtable properties = super.createProperties();
		properties.put(org.osgi.framework.Constants.SERVICE_PID,
				"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
		properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"RFID Printronix PXML");
		properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID",
				"RfidPrintronixPxmlTransport");
		// In OSGi, the service with the higher ranking wins when several match the same lookup.
		properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put(
				"DEVICE_CATEGORY",
				DEVICE_CATEGORY);
		properties.put(
				"DEVICE_REVISION",
				"3.3.0");
		properties.put(
				"DEVICE_CLASS",
				"RfidPrintronixPxml");
		return properties;
	}

	public Object createService(ConnectionService connectionService) {
		RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
		// The connection is attached before the transport is returned.
		transport.setConnection(connectionService);
		return transport;
	}

	public String[] getServiceNames() {
		return RfidPrintronixPxmlTransportFactory.SERVICE_NAMES;
	}
}
