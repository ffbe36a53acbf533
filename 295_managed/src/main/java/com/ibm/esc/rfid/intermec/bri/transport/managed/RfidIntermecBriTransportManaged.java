/*
 * Supplies the pieces its TransportManaged superclass works with for an Intermec BRI transport: a
 * property table describing the service, the two interface names to publish it under, and a new
 * transport bound to a given connection.
 */
package com.ibm.esc.rfid.intermec.bri.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Provides unique constants, properties, and a factory method for creating the
 * {@link RfidIntermecBriTransport}.
 */
public class RfidIntermecBriTransportManaged extends TransportManaged implements
		BundleActivator {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = RfidIntermecBriTransportManaged.class
			.getName();

	/**
	 * The service category.
	 */
	public static final String[] DEVICE_CATEGORY = {
			"TransportService"
	};

	/**
	 * The services names provided by this bundle.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
			TransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		// Starts from the superclass table, so the entries below are added to it and replace any
		// of its values under the same keys.
		final Hashtable properties = super.createProperties();

		// The PID is the same string as the first entry of SERVICE_NAMES.
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION,
				"RFID Intermec Basic Reader Interface (BRI) Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidIntermecBriTransport"); //$NON-NLS-1$
		// Under OSGi rules, a higher ranking is preferred when several services match one lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidIntermecBri");

		return properties;
	}

	public Object createService(final ConnectionService connection) {
		// Each call builds a separate transport, and it is bound to the connection before being
		// returned.
		final RfidIntermecBriTransport driver = new RfidIntermecBriTransport();

		((ConnectionTransport) driver).setConnection(connection);

		return driver;
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
