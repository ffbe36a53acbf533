package com.ibm.esc.rfid.zebra.zpl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * A concrete bundle activator for the Zebra RFID ZPL transport.
 * 
 */
public class RfidZebraZplTransportBundle extends TransportBundle implements
		BundleActivator {

	/**
	 * The bundle class name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.bundle.RfidZebraZplTransportBundle"; //$NON-NLS-1$

	/**
	 * An array of device-specific categories (used in registrations with OSGi
	 * service registry about device-specific services)
	 */
	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" }; //$NON-NLS-1$

	/**
	 * An array of service names that will be provided by this bundle activator.
	 */
	public static final String SERVICE_NAMES[] = new String[] {
			"com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/**
	 * A constructor for <code>RfidZebraZplTransportBundle</code>. Just a call
	 * back to its superclass to work.
	 */
	public RfidZebraZplTransportBundle() {
		super();
	}

	/**
	 * Creates and returns the extended metatype properties table for this
	 * bundle.
	 */
	public Hashtable createProperties() {
		/* create the default properties */
		Hashtable properties = super.createProperties();

		/* add the required properties */
		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService"); //$NON-NLS-1$
		// Hashtable.put replaces any value the superclass table already holds under the same key,
		// so these entries take precedence over the defaults.
		properties.put(Constants.SERVICE_DESCRIPTION,
				"RFID Zebra ZPL Transport"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_VENDOR,
				"IBM"); //$NON-NLS-1$

		/* add the required configuration manager properties */
		properties.put("DRIVER_ID", //$NON-NLS-1$
				"RfidZebraZplTransport"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_RANKING,
				Integer.valueOf(6));
		// The shared DEVICE_CATEGORY array is stored by reference, so every properties table holds
		// the same array and it must stay unmodified.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", //$NON-NLS-1$
				"3.3.0"); //$NON-NLS-1$
		properties
				.put("DEVICE_CLASS", //$NON-NLS-1$
						"RfidZebraZpl"); //$NON-NLS-1$

		/* return the properties */
		return properties;
	}

	/**
	 * Creates and returns a transport service using the connection service.
	 * 
	 * @param service
	 *            The connection service to be used by the transport service.
	 * @return A transport service using the connection service. Cannot be
	 *         <code>null</code>.
	 */
	public Object createService(ConnectionService service) {
		/* create a Zebra ZPL transport */
		RfidZebraZplTransport transport = new RfidZebraZplTransport();

		/* set the connection */
		transport.setConnection(service);

		/* return the transport */
		return transport;
	}

	/**
	 * Returns the array of service names used to register the service within
	 * the OSGi service registry.
	 * 
	 * @return An array of service names used to register the service. Cannot be
	 *         <code>null</code>.
	 */
	public String[] getServiceNames() {
		// The shared static array is returned itself, so callers must not write into it or every
		// later registration sees the change. Its first name is the same string used as the
		// service PID in createProperties, so keep the two in step.
		return SERVICE_NAMES;
	}

}
