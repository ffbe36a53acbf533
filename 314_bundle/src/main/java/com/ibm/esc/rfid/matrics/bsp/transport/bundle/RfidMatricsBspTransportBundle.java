package com.ibm.esc.rfid.matrics.bsp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Class to connect the Rfid Matrics Bsp Transport to OSGi
 * 
 */
public class RfidMatricsBspTransportBundle
  extends TransportBundle
  implements BundleActivator {

	/**
	 * The class name
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.matrics.bsp.transport.bundle.RfidMatricsBspTransportBundle";

	/**
	 * The service names
	 */
	public static final String[] SERVICE_NAMES =
		{ "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
			TransportService.SERVICE_NAME,
			RfidTransportService.SERVICE_NAME};

	/**
	 * The device category
	 */
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Create the properties
	 * 
	 * @return Hashtable properties
	 * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the superclass properties, so any key also set below replaces the inherited
		// value.
		Hashtable properties = super.createProperties();
		// The PID is the same string as the first entry of SERVICE_NAMES.
		properties.put(Constants.SERVICE_PID,
			"com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
		properties.put(
			Constants.SERVICE_DESCRIPTION,
			"RFID Matrics Byte Stream Protocol (BSP) Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidMatricsBspTransport");
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidMatricsBsp");
		
		return properties;
	}

	/**
	 * Create the service object
	 * 
	 * @param connection
	 *            ConnectionService
	 * @return Object transport service
	 * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
	 */
	public Object createService(ConnectionService connection) {
		// Each call builds a new transport, so every connection passed in gets its own instance.
		RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
		// The connection is set before the transport is returned, so callers receive it already
		// bound.
		transport.setConnection(connection);
		return transport;
	}

	/**
	 * Get the service names
	 * 
	 * @return String[] service names
	 * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so callers must not change its entries.
		return SERVICE_NAMES;
	}
}
