package com.ibm.esc.rfid.symbol.bsp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Symbol BSP transport bundle.
 */
public class RfidSymbolBspTransportBundle
	extends TransportBundle
	implements BundleActivator {

/** Class name to aid in logging and debugging */

	public final static String CLASS_NAME =
		"com.ibm.esc.rfid.symbol.bsp.transport.bundle.RfidSymbolBspTransportBundle";

/** Supported device category value */

	public final static String[] DEVICE_CATEGORY = new String[] {"TransportService"};

/** Supported interface names */

	public final static String[] SERVICE_NAMES = new String[]{
			"com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
			TransportService.SERVICE_NAME,
			RfidTransportService.SERVICE_NAME};

/**
 * Create the transport service properties.
 *
 * @return service properties
 */

	public Hashtable createProperties() {
		// These puts come after the superclass call, so any of these keys it already set are
		// replaced by the values below.
		Hashtable properties = super.createProperties();
		// The PID repeats the first name in SERVICE_NAMES; change both together.
		properties.put(
			Constants.SERVICE_PID, 
			"com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
		properties.put(
			Constants.SERVICE_DESCRIPTION,
			"RFID Symbol Byte Stream Protocol (BSP) Transport");
		properties.put(
			Constants.SERVICE_VENDOR,
			"ExampleCorp");
		properties.put(
			"DRIVER_ID",
			"RfidSymbolBspTransport");
		properties.put(
			Constants.SERVICE_RANKING,
			Integer.valueOf(6));
		// The static array itself is stored, so every call's properties share one array.
		properties.put(
			"DEVICE_CATEGORY",
			DEVICE_CATEGORY);
		properties.put(
			"DEVICE_REVISION",
			"3.3.0");
		properties.put(
			"DEVICE_CLASS",
			"RfidSymbolBsp");
		return(properties);
	}

/**
 * Create a Symbol RFID transport associated with the given connection service.
 *
 * @param connectionService the connection service to use
 * @return the transport service object
 */

	public Object createService(
		ConnectionService connectionService) {
		RfidSymbolBspTransport rfidTransport =
			new RfidSymbolBspTransport();
		// The transport is tied to the given connection before anyone receives it.
		rfidTransport.setConnection(connectionService);
		return rfidTransport;
	}

/**
 * Get the transport interface names.
 *
 * @return service names
 */

	public String[] getServiceNames() {
		// Callers get the shared static array, so changing its contents affects every later call.
		return SERVICE_NAMES;
	}

}
