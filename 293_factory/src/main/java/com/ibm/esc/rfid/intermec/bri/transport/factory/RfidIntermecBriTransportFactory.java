/*
 * Creates Intermec BRI transports for a given connection and describes them with OSGi service
 * properties, as a TransportFactory subclass that is also a BundleActivator. createService builds
 * one transport bound to the connection, createProperties extends the superclass property table
 * with this driver's identity and ranking, and getServiceNames gives the two interface names to
 * register it under.
 */
package com.ibm.esc.rfid.intermec.bri.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This RfidIntermecBriTransportFactory class provides the necessary function
 * for instantiating a new RfidIntermecBriTransport and describing it with
 * service properties.
 */
public class RfidIntermecBriTransportFactory extends TransportFactory implements
		BundleActivator
{
	public final static String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.factory.RfidIntermecBriTransportFactory";

	public final static String[] DEVICE_CATEGORY = { "TransportService" };

	/**
	 * Both the BRI-specific interface name and the generic TransportService name are listed, so
	 * the service can be looked up by either.
	 */
	public final static String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
			TransportService.SERVICE_NAME };

	/**
	 * Default constructor.
	 */
	public RfidIntermecBriTransportFactory()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.factory.TransportFactory#createProperties()
	 */
	public Hashtable createProperties()
	{
		// Starting from the superclass table keeps its entries; each put below replaces any entry
		// with the same key.
		Hashtable properties = super.createProperties();
		properties
				.put(
						"service.pid",
						"com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
		properties.put("service.description",
				"RFID Intermec Basic Reader Interface (BRI) Transport");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidIntermecBriTransport");
		// Under OSGi rules a higher ranking wins when several services match one lookup.
		properties.put("service.ranking", Integer.valueOf(6));
		// The constant array object itself is stored, not a copy.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidIntermecBri");

		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.factory.TransportFactory#createService(com.ibm.esc.connection.service.ConnectionService)
	 */
	public Object createService(ConnectionService connection)
	{
		RfidIntermecBriTransport transport = new RfidIntermecBriTransport();
		// The connection is passed through unchecked, so a null connection yields a transport with
		// no connection.
		transport.setConnection(connection);
		return transport;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
	 */
	public String[] getServiceNames()
	{
		// The shared constant array is returned directly.
		return SERVICE_NAMES;
	}
}
