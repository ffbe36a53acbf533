/*
 * Publishes an echo transport as an OSGi service through the managed transport base class. It adds
 * identifying and ranking entries to the inherited service properties, gives two service names,
 * and returns a new EchoTransport on each createService call.
 */
package com.ibm.esc.echo.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class EchoTransportManaged extends TransportManaged implements BundleActivator {

	public final static String CLASS_NAME = "com.ibm.esc.echo.transport.managed.EchoTransportManaged";

	public final static String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Holds the echo-specific name and the generic transport name, so lookups by either name can
	 * match.
	 */
	public final static String[] SERVICE_NAMES = { "com.ibm.esc.echo.transport.service.EchoTransportService", TransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		// Starts from the inherited properties; any same key put below replaces the inherited
		// value.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID, "com.ibm.esc.echo.transport.service.EchoTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "Echo Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "EchoTransport");
		// Under OSGi rules, a higher ranking is preferred when several services match one lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Echo");

		return properties;
	}

	public Object createService(ConnectionService connectionService) {
		return new EchoTransport();
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
