package com.ibm.esc.rfid.alien.alr.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID Alien ALR transport managed.
 */
public class RfidAlienAlrTransportManaged extends TransportManaged implements
	BundleActivator {

    /**
     * Class name constant.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.managed.RfidAlienAlrTransportManaged"; //$NON-NLS-1$

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES = {
	    "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService", //$NON-NLS-1$
	    TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

    /**
     * Create properties.
     * 
     * @return Properties.
     */
    public Hashtable createProperties() {
	// Starts from the superclass properties, so each put below adds a key or replaces the
	// inherited value for that key.
	final Hashtable properties = super.createProperties();
	properties
		.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("service.description", "RFID Alien ALR Transport"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("DRIVER_ID", "RfidAlienAlrTransport"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
	// The static array is stored by reference, so anyone reading these properties must not modify
	// it.
	properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
	properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("DEVICE_CLASS", "RfidAlienAlr"); //$NON-NLS-1$ //$NON-NLS-2$
	return properties;
    }

    /**
     * Create service.
     * 
     * @param connection Connection.
     * @return The service.
     */
    public Object createService(ConnectionService connection) {
	// Each call builds a new transport, giving one transport per connection. The cast below throws
	// ClassCastException unless RfidAlienAlrTransport is a ConnectionTransport.
	final RfidAlienAlrTransport service = new RfidAlienAlrTransport();
	((ConnectionTransport) service).setConnection(connection);
	return service;
    }

    /**
     * Get service names.
     * 
     * @return Service names.
     */
    public String[] getServiceNames() {
	// Returns the shared array itself, not a copy; callers must not modify it.
	return RfidAlienAlrTransportManaged.SERVICE_NAMES;
    }
}
