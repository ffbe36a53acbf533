/*
 * Supplies the TransportBundle base class with everything needed to offer a Feig OBID i-scan RFID
 * transport as an OSGi service: registration properties, the service interface names, and a
 * factory that builds a transport bound to a given connection service.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The <code>RfidFeigObidiscanTransportBundle</code> class creates a new bundle
 * activator for an <code>RfidFeigObidiscanTransport</code>.
 */
public class RfidFeigObidiscanTransportBundle
	extends TransportBundle
	implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.bundle.RfidFeigObidiscanTransportBundle";
	public static final String[] DEVICE_CATEGORY = { "TransportService" };
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService", TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/**
	 * Creates a new <code>RfidFeigObidiscanTransportBundle</code> instance.
	 */
	public RfidFeigObidiscanTransportBundle() {
	}

	public Hashtable createProperties() {
		// Starts from the base class's properties; put replaces any value the base already set
		// under the same key.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidFeigObidiscanTransport");
		// In OSGi, a higher ranking wins when several services match one interface, so 6 beats
		// services registered with the default ranking of 0.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidFeigObidiscan");
		return properties;
	}

	public Object createService(ConnectionService connectionService) {
		// Each call builds a new transport instance.
		RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport();

		// The connection is attached before the transport is returned.
		transport.setConnection(connectionService);
		return transport;
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself.
		return SERVICE_NAMES;
	}
}
