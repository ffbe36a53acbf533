/*
 * Registers a Feig OBID i-scan RFID transport as an OSGi service by overriding three
 * TransportBundle hooks: one builds the registration properties, one lists the interface names to
 * register under, and one builds a transport around a given ConnectionService. The class only
 * provides these values and the factory.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Rfid driver bundle provides the RfidTransportService by feig obidiscan transport.
 * 
 */
public class RfidFeigObidiscanTransportBundle
	extends TransportBundle implements BundleActivator {

	/**
	 * Rfid Feig Obidiscan Transport Bundle Service Class.
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.feig.obidiscan.transport.bundle.RfidFeigObidiscanTransportBundle";

	/**
	 * Device category of this device.
	 */
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * The service names for this bundle.
	 */
	public static final String[] SERVICE_NAMES =
		{ "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService", TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/**
	 * driver Id to identify this driver
	 */
	private static final String DRIVER_ID = "RfidFeigObidiscanTransport";

	/**
	 * The RfidFeigObidiscanTransport device Class.
	 */
	private static final String DEVICE_CLASS = "RfidFeigObidiscan";

	/**
	 * The OBID revision.
	 */
	private static final String DEVICE_REVISION = "3.3.0";

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
	 */
	public Hashtable createProperties() {
		// Begins with the base class's properties; each put below adds a key or replaces an
		// existing value under the same key.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", DRIVER_ID);
		// OSGi honours service.ranking only when it is an Integer, so the value is boxed rather
		// than stored as a String.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", DEVICE_REVISION);
		properties.put("DEVICE_CLASS", DEVICE_CLASS);
		return properties;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
	 */
	public Object createService(ConnectionService connection) {
		// Each call builds a separate transport bound to the connection passed in; a null
		// connection is not checked here.
		RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport();
		transport.setConnection(connection);
		return transport;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// The shared static array itself is returned, so a caller changing an element changes it
		// for every later call.
		return SERVICE_NAMES;
	}
}
