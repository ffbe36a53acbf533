/*
 * Describes a UDP transport for OSGi registration: createProperties adds its identifying entries
 * on top of the superclass defaults, getServiceNames gives the names to publish under, and
 * createService builds a new transport on every call.
 */
package com.ibm.esc.udp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * UDP Transport Factory
 */
public class UdpTransportFactory extends TransportFactory implements
        BundleActivator {
    public static final String CLASS_NAME = "com.ibm.esc.udp.transport.factory.UdpTransportFactory";

    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

    /**
     * Listing both the UDP-specific name and the generic transport name lets a lookup by either
     * one find this service.
     */
    public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.udp.transport.service.UdpTransportService",
            TransportService.SERVICE_NAME };

    /** {@inheritDoc} */
    @SuppressWarnings("rawtypes")
    @Override
    public Hashtable createProperties() {
        // Entries from the superclass stay unless one of the keys below overwrites them.
        Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.udp.transport.service.UdpTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION, "UDP Transport");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "UdpTransport");
        // OSGi prefers the higher ranking when several services match one lookup.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "Udp");
        return properties;
    }

    /** {@inheritDoc} */
    @Override
    public Object createService(ConnectionService connection) {
        // The connection is not passed on, so every returned transport is independent of it.
        return new UdpTransport();
    }

    /** {@inheritDoc} */
    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
