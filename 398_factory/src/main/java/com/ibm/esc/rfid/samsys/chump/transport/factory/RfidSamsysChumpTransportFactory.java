/*
 * Provides the bundle's transport factory: it builds transports over a given connection and
 * supplies the properties and interface names they are offered under. createProperties extends the
 * superclass's property table with an identifying PID, a description, a driver id, a ranking and
 * device details. createService wraps any ConnectionService in a new transport, and
 * getServiceNames lists the two interfaces it is offered as.
 */
package com.ibm.esc.rfid.samsys.chump.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Implements the RfidSamsysChump TransportFactory BundleActivator, which is
 * responsible for registering the TransportService/ServiceFactory that can
 * build RfidSamsysChump Transports.
 */
public class RfidSamsysChumpTransportFactory extends TransportFactory
        implements BundleActivator {

    /**
     * CLASS_NAME this class (RfidSamsysChumpTransportFactory)
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.factory.RfidSamsysChumpTransportFactory";

    /**
     * DEVICE_CATEGORY new String[] {"TransportService"}
     */
    public static final String[] DEVICE_CATEGORY = {
        "TransportService"
    };

    /**
     * SERVICE_NAMES {RfidSamsysChumpTransportService name,
     * TransportService.SERVICE_NAME}
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
        TransportService.SERVICE_NAME
    };

    /**
     * @see TransportFactory#createProperties()
     *
     * @return transport properties
     */
    @SuppressWarnings("unchecked")
    @Override
    public Hashtable createProperties() {
        // Starting from the superclass table keeps its entries, and any key put below with the
        // same name replaces the inherited value.
        final Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID,
            "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION,
            "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
        properties.put("service.vendor",
            "ExampleVendor");
        properties.put("DRIVER_ID",
            "RfidSamsysChumpTransport");
        // The OSGi framework only honours an Integer ranking, and among services of one interface
        // a higher ranking is preferred.
        properties.put(Constants.SERVICE_RANKING,
            Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION",
            "3.3.0");
        properties.put("DEVICE_CLASS",
            "RfidSamsysChump");
        return properties;
    }

    /**
     * @see TransportFactory#createService(ConnectionService)
     *
     * @param connection
     *
     * @return result
     */
    @Override
    public Object createService(final ConnectionService connection) {
        final RfidSamsysChumpTransport transport = new RfidSamsysChumpTransport();
        // No null check is made, so a null connection is passed straight through to the transport.
        transport.setConnection(connection);
        return transport;
    }

    /**
     * @see TransportFactory#getServiceNames()
     *
     * @return service names
     */
    @Override
    public String[] getServiceNames() {
        // The shared static array itself is returned, so a caller that changes an element changes
        // it for every later call.
        return RfidSamsysChumpTransportFactory.SERVICE_NAMES;
    }

}
