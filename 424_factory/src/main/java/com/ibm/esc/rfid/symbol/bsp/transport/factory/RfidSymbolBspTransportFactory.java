/*
 * Builds the registration properties and service objects for an RFID Symbol Byte Stream Protocol
 * transport. It is a factory that is also an OSGi bundle activator. createProperties adds this
 * driver's identity, description and ranking to the superclass's property table. createService
 * wraps a supplied connection in a new transport. getServiceNames gives the interface names under
 * which such a service can be published.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Transport factory class accessed through the Equipment Service Client to
 * provide reading of data from an RFID device.
 * 
 * @see com.ibm.esc.transport.factory.TransportFactory
 */
public class RfidSymbolBspTransportFactory extends TransportFactory
        implements BundleActivator {

    /**
     * Fully qualified name of this factory class.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.symbol.bsp.transport.factory.RfidSymbolBspTransportFactory";

    /**
     * Driver device categories.
     */
    public static final String[] DEVICE_CATEGORY =
            { "TransportService" };

    /**
     * Service names of the transport service.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME
    };

    /*
     * (non-Javadoc)
     * @see com.ibm.esc.transport.factory.TransportFactory#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starts from the superclass's table, so its entries stay unless a key below matches one
        // of them, in which case Hashtable.put replaces the earlier value.
        Hashtable properties = super.createProperties();
        properties.put(
                Constants.SERVICE_PID,
                "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService");
        properties.put(
                Constants.SERVICE_DESCRIPTION,
                "RFID Symbol Byte Stream Protocol (BSP) Transport");
        properties.put(
                Constants.SERVICE_VENDOR, "IBM");
        properties.put(
                "DRIVER_ID", "RfidSymbolBspTransport");
        // OSGi expects the ranking as an Integer; among services of the same interface, the higher
        // ranking is preferred.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        // The shared static array itself is stored as the value, not a copy of it.
        properties.put(
                "DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put(
                "DEVICE_REVISION",
                "3.3.0");
        properties.put(
                "DEVICE_CLASS",
                "RfidSymbolBsp");
        return properties;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.factory.TransportFactory#createService(com.ibm.esc
     * .connection.service.ConnectionService)
     */
    @Override
    public Object createService(ConnectionService connection) {
        RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
        // The connection is attached before the transport is returned, so every caller gets a
        // transport already bound to the given connection.
        transport.setConnection(connection);
        return transport;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        // Each call returns the same static array instance rather than a fresh copy.
        return SERVICE_NAMES;
    }
}
