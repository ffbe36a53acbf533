/*
 * Defines an OSGi bundle activator that publishes an RFID transport service and describes it with
 * registration properties. createProperties adds identity, driver and device entries to the
 * property table inherited from the parent bundle class. createService builds a new transport for
 * each connection it is given and attaches that connection. getServiceNames lists the interface
 * names the service is published under.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Bundle to support the use of RFID by providing the Implementation of the
 * RFID Transport for the Feig OBID i-scan reader
 * 
 */
public class RfidFeigObidiscanTransportBundle
	extends TransportBundle
	implements BundleActivator {

	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.feig.obidiscan.transport.bundle.RfidFeigObidiscanTransportBundle";

	public static final String[] DEVICE_CATEGORY = {
		"TransportService"};

	/**
	 * Three names: the reader-specific service plus the generic transport and RFID transport
	 * services, so lookups under any of them can find this service.
	 */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService",
		TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME};

	public Hashtable createProperties() {
		// Starting from the parent's table keeps its entries, and any put below with the same key
		// replaces the parent's value.
		Hashtable props = super.createProperties();

		// service identity
		props.put("service.pid", "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
		props.put("service.description", "RFID Feig OBID i-scan");
		props.put("service.vendor", "IBM");

		// register the service as a static driver
		props.put("DRIVER_ID", "RfidFeigObidiscanTransport");
		// Under OSGi ranking, a higher value such as 6 is preferred when several matching services
		// exist.
		props.put("service.ranking", Integer.valueOf(6));
		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION", "3.3.0");

		// device class of the Rfid Feig Obidiscan transport
		props.put("DEVICE_CLASS", "RfidFeigObidiscan");

		return props;
	}

	/**
	 * Each call makes a separate transport, and setConnection is reached through the
	 * ConnectionTransport cast.
	 */
	public Object createService(ConnectionService connection) {
		RfidFeigObidiscanTransport transport =
			new RfidFeigObidiscanTransport();
		((ConnectionTransport) transport).setConnection(connection);
		return transport;
	}

	/**
	 * Returns the shared static array itself, so a caller that changes it changes later results
	 * too.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
