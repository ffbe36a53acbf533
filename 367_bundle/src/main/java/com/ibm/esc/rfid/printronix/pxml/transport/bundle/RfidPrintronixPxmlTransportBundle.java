package com.ibm.esc.rfid.printronix.pxml.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * A transport bundle class for a Printronix PXML transport service.
 *
 */
public class RfidPrintronixPxmlTransportBundle extends TransportBundle implements BundleActivator {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = RfidPrintronixPxmlTransportBundle.class.getName();

	/**
	 * Device category strings.
	 */
	public static final String[] DEVICE_CATEGORY = {

		"TransportService"

	};

	/**
	 * Device service names.
	 */
	public static final String[] SERVICE_NAMES = {

		"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService",
		TransportService.SERVICE_NAME

	};

	/**
	 * Create service properties.
	 * 
	 * @return The service properties.
	 */
	public Hashtable createProperties() {

		// The keys put below are added after the superclass ones, so any key both set replaces the
		// superclass value.
		Hashtable properties = super.createProperties();

		// The PID is the same string as the first entry in SERVICE_NAMES.
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix PXML");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidPrintronixPxmlTransport");
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidPrintronixPxml");
		return properties;

	}

	/**
	 * Creates the RfidPrintronixPxmlTransportService service.
	 * 
	 * @param connectionService
	 *            The connection service.
	 * @return The RfidPrintronixPxmlTransportService service.
	 */
	public Object createService(ConnectionService connectionService) {

		RfidPrintronixPxmlTransport service = new RfidPrintronixPxmlTransport();
		// The connection is set before the service is returned, so callers never receive one
		// without it.
		service.setConnection(connectionService);
		return service;

	}

	/**
	 * Get the service names for the bundle.
	 * 
	 * @return The service names for the bundle.
	 */
	public String[] getServiceNames() {

		// Returns the shared static array itself, so any change a caller makes to it is seen by
		// every later caller.
		return SERVICE_NAMES;

	}

}
