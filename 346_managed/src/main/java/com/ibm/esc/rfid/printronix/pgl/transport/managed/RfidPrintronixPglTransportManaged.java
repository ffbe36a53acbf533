/*
 * Supplies what a managed transport needs for an RFID printer: createProperties adds driver and
 * OSGi entries to the superclass's table, createService binds a connection to a new transport, and
 * getServiceNames returns the specific and generic transport service names.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPglTransportManaged extends TransportManaged
		implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.managed.RfidPrintronixPglTransportManaged";
	/**
	 * Stored whole, as an array, under the DEVICE_CATEGORY property.
	 */
	public static final String[] DEVICE_CATEGORY = {"TransportService"};
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
		TransportService.SERVICE_NAME
	};

	public Hashtable createProperties() {
		final Hashtable properties = super.createProperties();
		properties.put(
				"service.pid",
				"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
		properties.put(
				"service.description",
				"RFID Printronix Graphic Language (PGL) Transport");
		properties.put(
				"service.vendor",
				"IBM");
		properties.put("DRIVER_ID", "RfidPrintronixPglTransport");
		// Under OSGi, when several services match one lookup, the one with the higher ranking is
		// preferred.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
		return properties;
	}

	/**
	 * Each call builds a new transport, so each connection gets its own instance, with the
	 * connection set before it is returned.
	 */
	public Object createService(final ConnectionService connection) {
		final RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport();
		transport.setConnection(connection);
		return transport;
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
