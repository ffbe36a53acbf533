/*
 * Describes an Arcom IO transport for the TransportManaged base class, giving it extra service
 * properties, a factory that binds a new transport to a given connection, and the names to publish
 * it under.
 */
package com.ibm.esc.arcom.io.transport.managed;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class ArcomIoTransportManaged extends TransportManaged implements BundleActivator  {
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.managed.ArcomIoTransportManaged";

	public static final String[] DEVICE_CATEGORY = new String[] {"TransportService"};
	/**
	 * The first name matches the SERVICE_PID set in createProperties, so changing one means
	 * changing both.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
		TransportService.SERVICE_NAME,
		DigitalIoTransportService.SERVICE_NAME,
	};

	public Hashtable createProperties() {
		// Starting from the base properties means the entries below add to them, or replace any
		// base entry with the same key.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID, "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "Arcom IO AIM104 Relay 8in8 board"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
		properties.put("DRIVER_ID", "ArcomIoTransport");
		// OSGi prefers the higher ranking when several services match one lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "ArcomIo");

		return properties;
	}
	
	/**
	 * Each call builds a new transport and sets the connection before returning it.
	 */
	public Object createService(final ConnectionService connection) {
		ArcomIoTransport arcomioTransport = new ArcomIoTransport();
		
		arcomioTransport.setConnection(connection);
		
		return arcomioTransport;
	}

	/**
	 * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared array itself, so a caller that changes it changes the names for every
		// later call.
		return SERVICE_NAMES;
	}
	
}
