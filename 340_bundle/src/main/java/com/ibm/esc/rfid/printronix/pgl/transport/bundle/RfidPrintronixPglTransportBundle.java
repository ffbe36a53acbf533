/*
 * Supplies what the inherited transport bundle logic needs to publish an RFID Printronix PGL
 * transport as an OSGi service: registration properties layered over the superclass defaults, two
 * service names, and a factory that binds a new transport to a given connection.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPglTransportBundle extends TransportBundle implements
		BundleActivator
{
	public static final String		CLASS_NAME				= RfidPrintronixPglTransportBundle.class
																	.getName();

	public final static String[]	DEVICE_CATEGORY			= {"TransportService"};

	/**
	 * Two names: the PGL-specific service interface and the generic transport service name.
	 */
	public static final String[]	SERVICE_NAMES			= {
			"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
			TransportService.SERVICE_NAME					};

	/**
	 * Create service properties
	 * 
	 * @return Hashtable
	 */
	public Hashtable createProperties()
	{
		Hashtable properties;
		// Starts from the superclass table; each put below replaces any value the superclass
		// stored under the same key.
		properties = super.createProperties();

		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION,
				"RFID Printronix Graphic Language (PGL) Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		
		properties.put("DRIVER_ID", "RfidPrintronixPglTransport");
		
		// OSGi prefers the higher ranking when several services match, and the value must be an
		// Integer object.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");

		properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
		
		return properties;
	}

	/**
	 * Create the service
	 * 
	 * @param connection to use
	 * @return Object
	 */
	public Object createService(ConnectionService connection)
	{
		RfidPrintronixPglTransport transport = null;

		transport = new RfidPrintronixPglTransport();
		
		// The connection is set before the transport is handed back, so it is never returned
		// unbound.
		transport.setConnection(connection);

		return transport;
	}


	/**
	 * Get the service names
	 * 
	 * @return String[]
	 */
	public String[] getServiceNames()
	{
		return SERVICE_NAMES;
	}

}
