/*
 * Publishes an RFID Matrics Byte Stream Protocol transport through the TransportBundle base class
 * by overriding its three hooks. The hooks supply the service properties, the service names the
 * transport is offered under, and a factory that binds a new transport to a given connection.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The RFID Matrics Byte Stream Protocol transport bundle class.
 * 
 */
public class RfidMatricsBspTransportBundle extends TransportBundle
        implements BundleActivator {

    /**
     * The class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.bundle.RfidMatricsBspTransportBundle"; //$NON-NLS-1$

    /**
     * The device category.
     */
    public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$

    /**
     * The service names.
     */
    public static final String[] SERVICE_NAMES = new String[] {
            "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService", //$NON-NLS-1$
            TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

    /*
     * @see
     * com.ibm.esc.transport.bundle.TransportBundle#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starts from the base class's properties, so each put below adds a key or replaces the
        // inherited value for that key.
        Hashtable properties = super.createProperties();
        properties
                .put("service.pid", "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put(
                "service.description", "RFID Matrics Byte Stream Protocol (BSP) Transport"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put("DRIVER_ID", "RfidMatricsBspTransport"); //$NON-NLS-1$ //$NON-NLS-2$
        // OSGi expects service.ranking as an Integer; among services under the same name, a higher
        // ranking is preferred.
        properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
        // Stores the shared static array itself, so every properties table refers to the same
        // array object.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
        properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put("DEVICE_CLASS", "RfidMatricsBsp"); //$NON-NLS-1$//$NON-NLS-2$
        return properties;
    }

    /*
     * @see
     * com.ibm.esc.transport.bundle.TransportBundle#createService(com.
     * ibm.esc.connection.service.ConnectionService)
     */
    @Override
    public Object createService(ConnectionService connection) {
        // Each call builds a separate transport, so each connection gets its own instance.
        RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
        // The connection is attached before the transport is returned, so callers receive an
        // instance already bound to it.
        transport.setConnection(connection);
        return transport;
    }

    /*
     * @see
     * com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        // Returns the shared static array, not a copy; changing an element changes the names seen
        // by every later call.
        return SERVICE_NAMES;
    }
}
