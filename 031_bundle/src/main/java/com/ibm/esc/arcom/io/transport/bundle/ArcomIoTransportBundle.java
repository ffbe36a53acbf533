/*
 * Supplies the registration details for publishing an Arcom IO transport through the
 * TransportBundle base class, which it extends by overriding three methods. createProperties adds
 * driver and device metadata on top of the base properties, getServiceNames lists the three
 * interface names to publish under, and createService builds an ArcomIoTransport bound to the
 * given connection.
 */
package com.ibm.esc.arcom.io.transport.bundle;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This Bundle publishes an ArcomIo Transport.
 */
public class ArcomIoTransportBundle extends TransportBundle implements
        BundleActivator {

    public final static String CLASS_NAME = "com.ibm.esc.arcom.io.transport.bundle.ArcomIoTransportBundle";

    public static final String[] DEVICE_CATEGORY = {
        "TransportService"
    };

    /**
     * Returned unchanged by getServiceNames, so the specific Arcom name comes first, followed by
     * the generic transport and digital IO names.
     */
    public final static String[] SERVICE_NAMES = {
            "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
            TransportService.SERVICE_NAME,
            DigitalIoTransportService.SERVICE_NAME };

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starts from the base class's table, so each put below replaces any base entry with the
        // same key.
        Hashtable properties = super.createProperties();
        properties.put("service.pid",
                "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
        properties
                .put("service.description", "Arcom IO AIM104 Relay 8in8 board");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "ArcomIoTransport");
        // Under OSGi, a higher ranking is preferred when several services share an interface.
        properties.put("service.ranking", Integer.valueOf(6));
        // Stores the array itself rather than a single string.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "ArcomIo");
        
        return properties;
    }

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    @Override
    public Object createService(ConnectionService connection) {
        ArcomIoTransport transport = new ArcomIoTransport();
        // Binds the transport to the supplied connection before returning it.
        transport.setConnection(connection);
        return transport;
    }

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
