/*
 * Builds the service properties and transport instances for the RFID Feig OBID i-scan transport on
 * top of the shared TransportFactory. createProperties extends the inherited property table,
 * createService binds a connection to a new transport, and getServiceNames supplies the interface
 * names.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidFeigObidiscanTransportFactory extends TransportFactory
		implements BundleActivator {

	public static final String CLASS_NAME =
			"com.ibm.esc.rfid.feig.obidiscan.transport.factory.RfidFeigObidiscanTransportFactory";
	/** device category for transport services */
	public static final String[] DEVICE_CATEGORY = {
		"TransportService"};

	/**
	 * Lists the Feig-specific service name first, then the generic transport and RFID transport
	 * service names.
	 */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService",
		TransportService.SERVICE_NAME,
		RfidTransportService.SERVICE_NAME};

	public RfidFeigObidiscanTransportFactory() {
		super();
	}

	@Override
	public Hashtable createProperties() {
		// Starting from the inherited table keeps the superclass entries; the puts below add keys
		// or overwrite matching ones.
		final Hashtable properties = super.createProperties();

		properties.put("service.pid",
				"com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
		properties.put("service.description",
				"RFID Feig OBID i-scan");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID",
				"RfidFeigObidiscanTransport");
		// OSGi reads service.ranking as an Integer, and higher values are preferred among matching
		// services.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", 
				"RfidFeigObidiscan");

		return properties;
	}

	@Override
	public Object createService(final ConnectionService connection) {
		final RfidFeigObidiscanTransport service =
				new RfidFeigObidiscanTransport();
		// Each call creates a separate transport bound to the given connection.
		service.setConnection(connection);

		return service;
	}

	@Override
	public String[] getServiceNames() {
		// Returns the shared static array itself, not a copy.
		return SERVICE_NAMES;
	}
}
