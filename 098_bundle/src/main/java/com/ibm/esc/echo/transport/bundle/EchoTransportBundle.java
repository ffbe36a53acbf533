/*
 * Supplies what an OSGi transport bundle registers for an echo transport, by extending
 * TransportBundle: the property table, the service interface names and the transport object.
 */
package com.ibm.esc.echo.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class EchoTransportBundle extends TransportBundle implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.echo.transport.bundle.EchoTransportBundle"; //$NON-NLS-1$

	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" }; //$NON-NLS-1$
	/**
	 * Two names, the echo-specific service and the generic TransportService, so one registered
	 * object answers lookups under either.
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.echo.transport.service.EchoTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME };

	@Override
	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries; any put below with the same key
		// replaces the inherited value.
		Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.echo.transport.service.EchoTransportService");//$NON-NLS-1$ //$NON-NLS-2$
		properties.put("service.description", "Echo Transport");//$NON-NLS-1$ //$NON-NLS-2$
		properties.put("service.vendor", "IBM");//$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DRIVER_ID", "EchoTransport");//$NON-NLS-1$ //$NON-NLS-2$
		// In OSGi a higher service.ranking wins when several services match the same lookup.
		properties.put("service.ranking", Integer.valueOf(6));//$NON-NLS-1$

		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);//$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0");//$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "Echo"); //$NON-NLS-1$ //$NON-NLS-2$

		return properties;
	}

	@Override
	public Object createService(ConnectionService service) {
		// Each call builds a new EchoTransport; the connection service argument is not passed to
		// it.
		EchoTransport transport = new EchoTransport();
		return transport;
	}

	@Override
	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller that changes it changes it for all
		// callers.
		return SERVICE_NAMES;
	}
}
