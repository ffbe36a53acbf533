package com.ibm.esc.udp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * UDP transport managed service factory.
 */
public class UdpTransportManaged extends TransportManaged implements
        BundleActivator {

    /**
     * Class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.udp.transport.managed.UdpTransportManaged";

    /**
     * Array of device categories.
     */
    public static final String[] DEVICE_CATEGORY = new String[] {
            "TransportService"
    };

    /**
     * Array of known service names that this managed factory will register
     * under.
     */
    public static final String[] SERVICE_NAMES = new String[] {
            "com.ibm.esc.udp.transport.service.UdpTransportService",
            TransportService.SERVICE_NAME
    };

    /**
     * Create an initial properties Hashtable for this ManagedService.
     * 
     * @return properties Hashtable with properties set.
     */
    public Hashtable createProperties () {
        // create property Hashtable
        Hashtable properties = super.createProperties();

        // add the service PID
        properties.put("service.pid",
                "com.ibm.esc.udp.transport.service.UdpTransportService");

        // add the service description
        properties.put("service.description", "UDP Transport");

        // add the vendor
        properties.put("service.vendor", "IBM");

        // add the driver ID
        properties.put("DRIVER_ID", "UdpTransport");

        // add the ranking
        properties.put("service.ranking", Integer.valueOf(6));

        // add the device category
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

        // add the device revision
        properties.put("DEVICE_REVISION", "3.3.0");

        // add the device class
        properties.put("DEVICE_CLASS", "Udp");

        // Each put replaces any value that super.createProperties() already set under the same
        // key. DEVICE_CATEGORY is stored as the shared static array itself, so every properties
        // table built here refers to that one array.
        return properties;
    }

    /**
     * Create new service instance for this service factory.
     * 
     * @param connectionService
     *            connection service this transport is bound to.
     * 
     * @return new service instance.
     */
    public Object createService (ConnectionService connectionService) {
        // create new transport instance
        UdpTransport transport = new UdpTransport();

        // return transport instance
        return transport;
    }

    /**
     * Get the list of service names that this managed service will be
     * registered under.
     * 
     * @return list of service names that this managed service will be
     *         registered under.
     */
    public String[] getServiceNames () {
        // The same static array is returned on every call, not a copy, so any change a caller
        // makes to its entries is seen by every later caller and by every registration that uses
        // these names.
        return SERVICE_NAMES;
    }
}
