package com.ibm.esc.rfid.printronix.pxml.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Bundle for the Printronix PXML transport service.
 */
public class RfidPrintronixPxmlTransportBundle extends TransportBundle
		implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.bundle.RfidPrintronixPxmlTransportBundle"; //$NON-NLS-1$
	public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$
	/**
	 * Registered under both the PXML-specific name and the generic TransportService name, so a
	 * lookup by either name finds this service.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME };

	/**
	 * Service attributes used for selection.
	 * 
	 * @return service attributes
	 */
	public Hashtable createProperties() {
		final Hashtable properties = super.createProperties();
		// Entries added after the superclass call replace any value it set under the same key.
		properties
				.put(
						"service.pid", "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService"); //$NON-NLS-1$
		properties.put("service.description", "RFID Printronix PXML"); //$NON-NLS-1$
		properties.put("service.vendor", "IBM"); //$NON-NLS-1$
		properties.put("DRIVER_ID", "RfidPrintronixPxmlTransport"); //$NON-NLS-1$
		properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$
		properties.put("DEVICE_CLASS", "RfidPrintronixPxml"); //$NON-NLS-1$
		return (properties);
	}

	/**
	 * Create and return a new service instance.
	 * 
	 * @param connection
	 *            to be used by the new service
	 * @return the new service instance
	 */
	public Object createService(ConnectionService connection) {
		final RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
		// The connection is set before the transport is returned, so the caller gets it already
		// bound to that connection.
		transport.setConnection(connection);
		return (transport);
	}

	/**
	 * Service name(s) used for service registration.
	 * 
	 * @return service names
	 */
	public String[] getServiceNames() {
		// The same static array is returned on every call, so a caller that changes its elements
		// changes the names every later caller sees.
		return (SERVICE_NAMES);
	}
}
