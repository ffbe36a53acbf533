/*
 * Describes a local transport to OSGi by overriding the TransportBundle hooks: createProperties
 * builds its service property table, getServiceNames gives the names it is offered under, and
 * createService makes the LocalTransport object.
 */
package com.ibm.esc.local.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The bundle containing the local transport service.
 */
public class LocalTransportBundle extends TransportBundle implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.local.transport.bundle.LocalTransportBundle"; //$NON-NLS-1$

	public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$

	/**
	 * Holds two names, the local-specific service name and the generic TransportService name, so
	 * the service can be found by either.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.local.transport.service.LocalTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME, };

	/**
	 * @see TransportBundle#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the superclass table so its base entries are kept; any key written below
		// replaces the same key from it.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID, "com.ibm.esc.local.transport.service.LocalTransportService"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_DESCRIPTION, "Local"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
		properties.put("DRIVER_ID", "LocalTransport"); //$NON-NLS-1$ //$NON-NLS-2$
		// Under OSGi, a higher ranking is preferred when several services match the same lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$

		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "Local"); //$NON-NLS-1$ //$NON-NLS-2$

		return properties;
	}

	/**
	 * @see TransportBundle#createService(ConnectionService)
	 */
	public Object createService(ConnectionService connection) {
		// The connection argument is ignored, and each call returns a new instance.
		return new LocalTransport();
	}

	/**
	 * @see TransportBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller changing it changes it for every
		// later call.
		return SERVICE_NAMES;
	}
}
