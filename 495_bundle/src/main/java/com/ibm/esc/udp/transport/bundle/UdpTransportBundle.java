/*
 * Supplies the UDP-specific parts of a transport bundle's OSGi lifecycle on top of
 * TransportBundle. createProperties builds the registration properties, createService makes the
 * UdpTransport object for a given connection service, and getServiceNames lists the interface
 * names it is published under.
 */
package com.ibm.esc.udp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Lifecycle controller for a UDP transport. A UDP transport enables
 * communication with other devices over the UDP network.
 */
public class UdpTransportBundle 
    extends TransportBundle
    implements BundleActivator {

    // class constants

    /**
     * Class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.udp.transport.bundle.UdpTransportBundle";

    /**
     * Transport device category.
     */
    public static final String[] DEVICE_CATEGORY =
        new String[] { "TransportService" };

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES =
        new String[] { "com.ibm.esc.udp.transport.service.UdpTransportService",
                       TransportService.SERVICE_NAME };

    // TransportBundle methods
    
    /**
     * {@inheritDoc}
     */
    public Hashtable createProperties() {
        // Starts from the superclass table so its entries are kept; any key put below with the
        // same name replaces the inherited value.
        Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID,
                       "com.ibm.esc.udp.transport.service.UdpTransportService");

        properties.put(Constants.SERVICE_DESCRIPTION,
                       "UDP Transport");
        properties.put(Constants.SERVICE_VENDOR,
                       "IBM");
        
        properties.put("DRIVER_ID",
                       "UdpTransport");
        // An Integer is needed because OSGi reads service.ranking as an Integer; when several
        // services match a lookup, the higher ranking is preferred.
        properties.put(Constants.SERVICE_RANKING,
                       Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY",
                       DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION",
                       "3.3.0");
        properties.put("DEVICE_CLASS",
                       "Udp");

        return properties;
    }

    /**
     * {@inheritDoc}
     */
    public Object createService(final ConnectionService service) {
        // The connection service argument is not used, so each call yields a new UdpTransport
        // built the same way.
        return new UdpTransport();
    }
    
    /**
     * {@inheritDoc}
     */
    public String[] getServiceNames() {
        // Both the UDP-specific name and the generic TransportService name are returned, so the
        // service can be looked up under either.
        return SERVICE_NAMES;
    }
}
