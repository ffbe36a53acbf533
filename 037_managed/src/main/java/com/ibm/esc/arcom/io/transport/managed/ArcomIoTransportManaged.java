/*
 * Publishes an Arcom I/O board transport as an OSGi service through the TransportManaged base. It
 * supplies the registration properties, builds a transport bound to a given connection, and names
 * the three service interfaces it is registered under.
 */
package com.ibm.esc.arcom.io.transport.managed;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class ArcomIoTransportManaged extends TransportManaged
        implements BundleActivator {

    /**
     * Class name of this implementation.
     */
    public static final String CLASS_NAME =
            "com.ibm.esc.arcom.io.transport.managed.ArcomIoTransportManaged";

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY =
            {"TransportService"};

    /**
     * Service names this activator registers.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
            TransportService.SERVICE_NAME, DigitalIoTransportService.SERVICE_NAME};

    /* (non-Javadoc)
     * @see com.ibm.esc.transport.managed.TransportManaged
     *          #createProperties()
     */
    public Hashtable createProperties() {
        // Starts from the base class's table, so each put below adds an entry or replaces a
        // same-named key set there.
        Hashtable properties = super.createProperties();

        // set service PID here
        properties.put(Constants.SERVICE_PID,
                "com.ibm.esc.arcom.io.transport.service" +
                ".ArcomIoTransportService");

        properties.put(Constants.SERVICE_DESCRIPTION,
                "Arcom IO AIM104 Relay 8in8 board");
        properties.put(Constants.SERVICE_VENDOR,
                "IBM");
        properties.put("DRIVER_ID",
                "ArcomIoTransport");
        // OSGi prefers the service with the higher ranking when several match one interface, and
        // an unset ranking counts as 0, so 6 outranks default registrations.
        properties.put(Constants.SERVICE_RANKING,
                Integer.valueOf(6));
        // The shared static array itself is stored, not a copy.
        properties.put("DEVICE_CATEGORY",
                DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION",
                "3.3.0");
        properties.put("DEVICE_CLASS",
                "ArcomIo");
        return properties;
    }


    /* (non-Javadoc)
     * @see com.ibm.esc.transport.managed.TransportManaged
     *          #createService(com.ibm.esc.connection.service
     *          .ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        ArcomIoTransport service =
                new ArcomIoTransport();
        // The connection is set before returning, so the caller receives an already bound
        // transport; a null connection is passed through unchecked.
        service.setConnection(connection);
        return service;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.transport.managed.TransportManaged
     *          #getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared static array, so changes made by a caller affect every later call.
        return SERVICE_NAMES;
    }
}
