/*
 * Overrides three TransportManaged hooks to publish a SAMSys CHUMP transport. createProperties
 * builds the registration table, getServiceNames gives the two names to publish under, and
 * createService makes one RfidSamsysChumpTransport per connection, already bound to that
 * connection.
 */
package com.ibm.esc.rfid.samsys.chump.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Managed transport service.
 */
public class RfidSamsysChumpTransportManaged extends TransportManaged implements BundleActivator {

    /**
     * Unique identifier of this class.
     */
    public static final String CLASS_NAME = RfidSamsysChumpTransportManaged.class.getName();

    /**
     * Category of device.
     */
    public static final String[] DEVICE_CATEGORY = new String[] {
        "TransportService"
    };

    /**
     * Names of services exported by the bundle.
     */
    public static final String[] SERVICE_NAMES = new String[] {
        "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService", TransportService.SERVICE_NAME
    };

    @Override
    public Hashtable createProperties() {
        // Starts from the superclass table and then adds entries; put overwrites any same key the
        // superclass set, so the values below take precedence.
        final Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION, "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
        properties.put(Constants.SERVICE_VENDOR, "Acme");
        properties.put("DRIVER_ID", "RfidSamsysChumpTransport");
        // Boxed as an Integer, the type OSGi expects for service ranking; when several services
        // match a lookup, the higher ranking is preferred.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        // Stores the shared DEVICE_CATEGORY array itself rather than a copy, so every table built
        // here points to the same array.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidSamsysChump");

        return properties;
    }

    /**
     * Each call makes a fresh transport and attaches the given connection before returning it.
     */
    @Override
    public Object createService(ConnectionService connection) {
        // create new service
        final RfidSamsysChumpTransport transport = new RfidSamsysChumpTransport();

        // set connection for transport service
        transport.setConnection(connection);

        return transport;
    }

    @Override
    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller writing into it would change the
        // names for every later call.
        return SERVICE_NAMES;
    }
}
