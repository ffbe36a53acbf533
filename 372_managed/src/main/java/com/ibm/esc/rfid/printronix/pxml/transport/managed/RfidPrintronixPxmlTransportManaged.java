package com.ibm.esc.rfid.printronix.pxml.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID Printronix PXML transport managed class.
 */
public class RfidPrintronixPxmlTransportManaged extends TransportManaged
	implements BundleActivator {

	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.printronix.pxml.transport.managed.RfidPrintronixPxmlTransportManaged";
	public static final String[] DEVICE_CATEGORY = { "TransportService" };
	/**
	 * The one service object is registered under both names: the printer-specific interface and
	 * the generic TransportService name.
	 */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService",
		TransportService.SERVICE_NAME };

	/**
	 * Create properties for this service.
	 * 
	 * @return A Hashtable of service properties.
	 */
	public Hashtable createProperties() {
		// Keys put below replace any same keys the superclass already set, so these values win.
		Hashtable table = super.createProperties();
		// The pid repeats the first entry of SERVICE_NAMES; change both together.
		table.put(
			"service.pid",
			"com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
		table.put(
			"service.description",
			"RFID Printronix PXML");
		table.put(
			"service.vendor",
			"IBM");
		table.put(
			"DRIVER_ID",
			"RfidPrintronixPxmlTransport");
		table.put(
			"service.ranking",
			Integer.valueOf(6));
		table.put(
			"DEVICE_CATEGORY",
			DEVICE_CATEGORY);
		table.put(
			"DEVICE_REVISION",
			"3.3.0");
		table.put(
			"DEVICE_CLASS",
			"RfidPrintronixPxml");
		return (table);
	}

	/**
	 * Create a Service Implementation.
	 * 
	 * @param connection A ConnectionService implementation.
	 * @return A service implementation.
	 */
	public Object createService(
		ConnectionService connection) {
		RfidPrintronixPxmlTransport transport =
			new RfidPrintronixPxmlTransport();
		// The connection is passed through as given, with no null check here.
		transport.setConnection(connection);
		return (transport);
	}

	/**
	 * Get the service names for this service.
	 * 
	 * @return The service names for this service.
	 */
	public String[] getServiceNames() {
		return (SERVICE_NAMES);
	}
}
