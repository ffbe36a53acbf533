/*
 * Supplies what a managed transport needs to publish an RFID Printronix PGL transport. Its
 * registration properties extend those of the superclass. Each created service is a new transport
 * bound to the given connection. It is published under both a PGL-specific and the generic
 * transport service name.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPglTransportManaged extends TransportManaged
		implements
			BundleActivator {

	public static final String CLASS_NAME =
			"com.ibm.esc.rfid.printronix.pgl.transport.managed.RfidPrintronixPglTransportManaged";

	/**
	 * Stored whole as the value of the DEVICE_CATEGORY property in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY =
			{"TransportService"};

	public static final String[] SERVICE_NAMES =
			{"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
				TransportService.SERVICE_NAME};


	public Hashtable createProperties() {

		// Starts from the superclass properties, so any entry put below replaces one with the same
		// key.
		Hashtable properties = super.createProperties();

		properties.put("service.pid",
				"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
		properties.put("service.description",
				"RFID Printronix Graphic Language (PGL) Transport");
		properties.put("service.vendor", "IBM");

		properties.put("DRIVER_ID", "RfidPrintronixPglTransport");

		// Boxed as an Integer because OSGi reads service.ranking as a numeric value and prefers
		// the higher ranking when several services match.
		properties.put("service.ranking", Integer.valueOf(6));

		properties.put("DEVICE_CATEGORY", RfidPrintronixPglTransportManaged.DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidPrintronixPgl");

		return (properties);
	}

	public Object createService(ConnectionService connectionInterface) {

		RfidPrintronixPglTransport rfidPrintronixPglTransport =
				new RfidPrintronixPglTransport();

		// Each call builds a separate transport and binds it to the supplied connection before
		// returning it.
		rfidPrintronixPglTransport.setConnection(connectionInterface);

		return (rfidPrintronixPglTransport);
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself rather than a copy, so a caller that changes it
		// changes it for every instance.
		return (RfidPrintronixPglTransportManaged.SERVICE_NAMES);
	}
}
