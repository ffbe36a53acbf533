/*
 * Publishes a Zebra ZPL RFID transport as an OSGi service on top of the inherited
 * managed-transport support. It supplies the registration properties, the three interface names
 * the service is listed under, and a factory that wraps a given connection in a new transport
 * object.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The Rfid Zebra ZPL Transport Managed component.
 */
public class RfidZebraZplTransportManaged extends TransportManaged
		implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.managed.RfidZebraZplTransportManaged";

	public static final String DEVICE_CATEGORY[] = { "TransportService" };

	/**
	 * The service is registered under the Zebra-specific name plus the generic transport and RFID
	 * transport names.
	 */
	public static final String SERVICE_NAMES[] = {
			"com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/**
	 * Starts from the superclass table, so any key set there with the same name is replaced by the
	 * values below.
	 */
	public Hashtable createProperties() {
		final Hashtable properties = super.createProperties();

		properties.put("service.pid",
				"com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
		properties.put("service.description",
				"RFID Zebra ZPL Transport");
		properties.put("service.vendor", "ExampleCorp");
		properties.put("DRIVER_ID",
				"RfidZebraZplTransport");
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties
				.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS",
				"RfidZebraZpl");
		return properties;
	}

	/**
	 * Each call builds a separate transport bound to the passed connection before returning it.
	 */
	public Object createService(ConnectionService connectionService) {
		RfidZebraZplTransport transportService = new RfidZebraZplTransport();
		transportService.setConnection(connectionService);
		return transportService;
	}

	/**
	 * Hands back the shared constant array itself, not a copy.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
