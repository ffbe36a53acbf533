/*
 * Describes and builds the RFID Symbol BSP transport for an OSGi framework: createProperties adds
 * identity, ranking and device entries to the inherited property table, createService binds a
 * given connection to a new transport, and getServiceNames gives the three interface names it is
 * offered under.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Creates an RFID Symbol Byte Stream Protocol (BSP) transport service.
 */
public class RfidSymbolBspTransportFactory
extends TransportFactory
implements BundleActivator
{

	// the class name of this factory
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.symbol.bsp.transport.factory.RfidSymbolBspTransportFactory";

	// what the device is
	public static final String[] DEVICE_CATEGORY = { "TransportService" };

	// the service names
	public static final String[] SERVICE_NAMES =
	{
		"com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
		TransportService.SERVICE_NAME,
		RfidTransportService.SERVICE_NAME
	};

	/**
	 * Starts from the superclass table so its entries are kept; any key put here with the same
	 * name replaces the inherited value.
	 */
	public Hashtable createProperties()
	{

		Hashtable properties = super.createProperties();

		properties.put(
			Constants.SERVICE_PID,
			"com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
		properties.put(
			Constants.SERVICE_DESCRIPTION,
			"RFID Symbol Byte Stream Protocol (BSP) Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put(
			"DRIVER_ID",
			"RfidSymbolBspTransport");

		// Under OSGi rules, a higher ranking is preferred when several services match one lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

		properties.put(
			"DEVICE_CATEGORY",
			DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidSymbolBsp");

		return properties;

	}

	public Object createService(ConnectionService connection)
	{

		// Each call makes a separate transport, so connections never share one.
		RfidSymbolBspTransport service = new RfidSymbolBspTransport();

		// initialize the transport
		service.setConnection(connection);

		return service;

	}

	public String[] getServiceNames()
	{
		// Returns the shared static array itself, so a caller that changes it changes the names
		// for every later call.
		return SERVICE_NAMES;
	}

}
