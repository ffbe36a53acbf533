package com.ibm.esc.rfid.symbol.bsp.transport.bundle;

import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID Symbol Byte Stream Protocol (BSP) Transport Bundle.
 */
public class RfidSymbolBspTransportBundle extends TransportBundle implements
        BundleActivator
{

	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.bundle.RfidSymbolBspTransportBundle";
	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };
	/**
	 * The service is registered under all three names, so lookups by the generic or RFID transport
	 * name also find it.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/**
	 * Create the transport service properties.
	 * 
	 * @return The transport service properties.
	 */
	public Hashtable createProperties()
	{
		// Starts from the base bundle's properties; each put below replaces any value set under
		// the same key.
		Hashtable properties = super.createProperties();
		// The PID matches the first entry of SERVICE_NAMES.
		properties.put(org.osgi.framework.Constants.SERVICE_PID,
				"com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
		properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"RFID Symbol Byte Stream Protocol (BSP) Transport");
		properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");

		properties.put("DRIVER_ID",
				"RfidSymbolBspTransport");
		properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));

		// The shared DEVICE_CATEGORY array is stored itself, not a copy.
		properties.put("DEVICE_CATEGORY",
				DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION",
				"3.3.0");
		properties.put("DEVICE_CLASS",
				"RfidSymbolBsp");

		return properties;
	}

	/**
	 * Create the service object for this bundle.
	 * 
	 * @param connectionService
	 *            Connection service.
	 * @return The service object for this bundle.
	 */
	public Object createService(
			com.ibm.esc.connection.service.ConnectionService connectionService)
	{
		RfidSymbolBspTransport rfidSymbolBspTransport = new RfidSymbolBspTransport();
		// The transport is returned already bound to the given connection.
		rfidSymbolBspTransport.setConnection(connectionService);
		return rfidSymbolBspTransport;
	}

	/**
	 * Return string array of service interfaces for this service instance.
	 * 
	 * @return String array of service interfaces for this service instance.
	 */
	public String[] getServiceNames()
	{
		return SERVICE_NAMES;
	}
}
