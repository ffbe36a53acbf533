/*
 * Makes the transport service for an Alien ALR RFID reader in an OSGi bundle, supplying the pieces
 * the inherited TransportFactory works with: the registration properties, the interface names to
 * register under, and a new transport bound to a given connection service.
 */
package com.ibm.esc.rfid.alien.alr.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidAlienAlrTransportFactory extends TransportFactory implements BundleActivator {

	public static final String	CLASS_NAME			= "com.ibm.esc.rfid.alien.alr.transport.factory.RfidAlienAlrTransportFactory";	//$NON-NLS-1$

	public static final String	DEVICE_CATEGORY[]	= { "TransportService" }; //$NON-NLS-1$

	/**
	 * The first name matches the SERVICE_PID set in createProperties, and the other two are the
	 * generic transport and RFID transport interfaces.
	 */
	public static final String	SERVICE_NAMES[]		= { "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		// Entries from the superclass table are kept unless a key below overwrites them.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Alien ALR Transport"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
		properties.put("DRIVER_ID", "RfidAlienAlrTransport"); //$NON-NLS-1$ //$NON-NLS-2$
		// Under OSGi ranking rules, a higher value is preferred when several services offer the
		// same interface.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "RfidAlienAlr"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService(ConnectionService connectionService) {
		// The connection is set before the transport is returned, so callers never get an unbound
		// instance.
		RfidAlienAlrTransport service = new RfidAlienAlrTransport();
		((ConnectionTransport)service).setConnection(connectionService);
		return service;
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller that changes it changes every later
		// result.
		return SERVICE_NAMES;
	}

}
