/*
 * Supplies, as overrides of TransportBundle, the registration properties, the service names and a
 * factory that builds an RfidPrintronixPxmlTransport bound to a given connection service.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPxmlTransportBundle extends TransportBundle implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.bundle.RfidPrintronixPxmlTransportBundle";

	public static final String[] DEVICE_CATEGORY = {"TransportService"};

	/**
	 * Lists the PXML-specific service name first and the generic TransportService name second.
	 */
	public final static String[] SERVICE_NAMES = new String[] {"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService", TransportService.SERVICE_NAME};

	/**
	 * Creates properties for Service registration of RfidPrintronixPxmlTransport.
	 */
	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries, and each put below replaces any
		// entry with the same key.
		Hashtable props = super.createProperties();

		props.put("service.pid", "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
		props.put("service.description", "RFID Printronix PXML");
		props.put("service.vendor", "IBM");
		props.put("DRIVER_ID", "RfidPrintronixPxmlTransport");
		// Under the OSGi service.ranking property, a higher value is preferred when several
		// services match one lookup.
		props.put("service.ranking", Integer.valueOf(6));
		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION", "3.3.0");
		props.put("DEVICE_CLASS", "RfidPrintronixPxml");

		return props;
	}

	public Object createService(ConnectionService connectionService) {
		// Each call builds a new transport, so every connection service gets its own instance.
		ConnectionTransport transport = new RfidPrintronixPxmlTransport();
		transport.setConnection(connectionService);
		return transport;
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
