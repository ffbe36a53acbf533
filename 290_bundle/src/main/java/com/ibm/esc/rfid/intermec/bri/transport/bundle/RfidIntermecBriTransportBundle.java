package com.ibm.esc.rfid.intermec.bri.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RfidIntermecBriTransportBundle provides the implementation of the
 * BundleActivator for the Intermec Basic Reader Interface (BRI) Transport.
 */
public class RfidIntermecBriTransportBundle extends TransportBundle
		implements BundleActivator {

	/**
	 * RfidIntermecBriTransportBundle class name.
	 */
	public static final String CLASS_NAME
		= "com.ibm.esc.rfid.intermec.bri.transport.bundle" //$NON-NLS-1$
			+ '.' + "RfidIntermecBriTransportBundle"; //$NON-NLS-1$

	/**
	 * RfidIntermecBriTransportBundle array of device categories.
	 */
	public static final String[] DEVICE_CATEGORY = {
			"TransportService" }; //$NON-NLS-1$

	/**
	 * RfidIntermecBriTransportBundle array of service names.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.intermec.bri.transport.service" //$NON-NLS-1$
				+ '.' + "RfidIntermecBriTransportService", // $NON-NLS-1$
			TransportService.SERVICE_NAME };

	/**
	 * RfidIntermecBriTransportBundle properties
	 */
	@Override
	public Hashtable createProperties() {
		// Starts from the superclass properties so inherited entries are kept; any key put below
		// replaces the inherited value.
		final Hashtable hashtable = super.createProperties();
		// The PID must stay equal to the first entry of SERVICE_NAMES, so change both strings
		// together.
		hashtable.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.intermec.bri.transport.service" //$NON-NLS-1$
						+ '.' + "RfidIntermecBriTransportService"); // $NON-NLS-1$
		hashtable.put(Constants.SERVICE_DESCRIPTION,
				"RFID Intermec Basic Reader " //$NON-NLS-1$
						+ "Interface (BRI) Transport"); // $NON-NLS-1$
		hashtable.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
		hashtable.put("DRIVER_ID", //$NON-NLS-1$
				"RfidIntermecBriTransport"); //$NON-NLS-1$
		hashtable.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		// Stores the shared array, not a copy.
		hashtable.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		hashtable.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		hashtable.put("DEVICE_CLASS", //$NON-NLS-1$
				"RfidIntermecBri"); //$NON-NLS-1$
		return hashtable;
	}

	@Override
	public Object createService(ConnectionService service) {
		final RfidIntermecBriTransport transport = new RfidIntermecBriTransport();
		// Each call builds a new transport bound to the given connection, so transports never
		// share a connection.
		transport.setConnection(service);
		return transport;
	}

	@Override
	public String[] getServiceNames() {
		// Returns the shared static array itself, so callers must not modify it.
		return SERVICE_NAMES;
	}

}
