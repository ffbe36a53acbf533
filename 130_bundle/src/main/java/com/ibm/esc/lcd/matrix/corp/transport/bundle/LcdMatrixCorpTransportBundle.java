/*
 * Supplies the OSGi bundle for the LCD Matrix Corp transport by overriding three TransportBundle
 * hooks. createProperties builds the registration property table, createService makes a transport
 * bound to a given connection, and getServiceNames lists the interface names it is registered
 * under.
 */
package com.ibm.esc.lcd.matrix.corp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Controls the LCD Matrix Corp Transport service Bundle.
 */
public class LcdMatrixCorpTransportBundle extends TransportBundle implements
	BundleActivator {

    public static final String CLASS_NAME =
	"com.ibm.esc.lcd.matrix.corp.transport.bundle.LcdMatrixCorpTransportBundle"; //$NON-NLS-1$

    /**
     * Supported categories.
     */
    public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$

    /**
     * Registered service(s) and their attributes.
     */
    public static final String[] SERVICE_NAMES = {
	    "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService", //$NON-NLS-1$
	    TransportService.SERVICE_NAME };

    public LcdMatrixCorpTransportBundle() {
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
     */
    public Hashtable createProperties() {
	// Starts from the superclass's table so its entries are kept; any key put below with the same
	// name replaces the inherited value, since Hashtable.put overwrites.
	final Hashtable properties = super.createProperties();
	properties.put("service.pid", //$NON-NLS-1$
		"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService"); //$NON-NLS-1$
	properties
		.put(
			"service.description", //$NON-NLS-1$
			"Matrix Corp LCD Transport"); //$NON-NLS-1$
	properties.put("service.vendor", "Example Vendor"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("DRIVER_ID", "LcdMatrixCorpTransport"); //$NON-NLS-1$ //$NON-NLS-2$
	// The ranking is stored as an Integer object because OSGi reads service.ranking only as an
	// Integer and treats any other type as ranking 0.
	properties
		.put(
			"service.ranking", //$NON-NLS-1$
			Integer.valueOf(6));
	// The constant array itself is stored, not a copy.
	properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
	properties.put("DEVICE_REVISION", //$NON-NLS-1$
		"3.3.0"); //$NON-NLS-1$
	properties.put("DEVICE_CLASS", //$NON-NLS-1$
		"LcdMatrixCorp"); //$NON-NLS-1$
	return properties;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    public Object createService(ConnectionService connection) {
	final LcdMatrixCorpTransport lcdMatrixCorpTransport =
		new LcdMatrixCorpTransport();
	// The connection is set before the transport is returned, so the caller gets an instance
	// already bound to it; null is passed on unchecked.
	lcdMatrixCorpTransport.setConnection(connection);
	return lcdMatrixCorpTransport;
    }

    /*  (non-Javadoc)
     * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
     */
    public String[] getServiceNames() {
	// Names the LCD-specific service interface first and the generic transport service second.
	return SERVICE_NAMES;
    }
}
