/*
 * Gives the transport factory base class three things: registration properties, a new
 * ArcomIoTransport bound to a given connection, and the service names it is offered under.
 */
package com.ibm.esc.arcom.io.transport.factory;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Transport factory for Arcom IO AIM104 Relay 8in8 board.
 */
public class ArcomIoTransportFactory extends TransportFactory implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.factory.ArcomIoTransportFactory";
    public static final String[] DEVICE_CATEGORY = { "TransportService" };
    /**
     * The transport is offered under three interface names: its own Arcom name plus the generic
     * transport and digital IO names.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
            TransportService.SERVICE_NAME,
            DigitalIoTransportService.SERVICE_NAME
    };

    @Override
    public Hashtable createProperties() {
        // Starts from the base class table, so these entries add to or overwrite its keys rather
        // than replacing it.
        final Hashtable properties = super.createProperties();
        properties.put("service.pid", "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
        properties.put("service.description", "Arcom IO AIM104 Relay 8in8 board");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "ArcomIoTransport");
        // Ranking is stored as an Integer as OSGi expects; among matching services, a higher
        // ranking is preferred.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "ArcomIo");
        return properties;
    }

    @Override
    public Object createService(ConnectionService connection) {
        final ArcomIoTransport service = new ArcomIoTransport();
        // The connection is set before returning, so callers receive an already bound transport.
        service.setConnection(connection);
        return service;
    }

    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
