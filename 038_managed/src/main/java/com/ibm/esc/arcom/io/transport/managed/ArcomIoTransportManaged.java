/*
 * Describes an Arcom IO relay board transport for OSGi registration: a property table, the
 * interface names to register under, and a factory that binds a new transport to a supplied
 * connection. The Arcom service name doubles as the service.pid.
 */
package com.ibm.esc.arcom.io.transport.managed;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class ArcomIoTransportManaged extends TransportManaged implements
    BundleActivator
{
    public static final String CLASS_NAME = ArcomIoTransportManaged.class
        .getName();

    public static final String[] DEVICE_CATEGORY = new String[]
    { "TransportService" };

    /**
     * Three names are listed: the Arcom-specific interface plus the generic transport and digital
     * IO transport services.
     */
    public static final String[] SERVICE_NAMES = new String[]
    { "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
        TransportService.SERVICE_NAME, DigitalIoTransportService.SERVICE_NAME };

    public Hashtable createProperties()
    {
        // Keys put below replace any same key already set in the superclass table.
        final Hashtable props = super.createProperties();

        props.put("service.pid",
            "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
        props
            .put("service.description", "Arcom IO AIM104 Relay 8in8 board");
        props.put("service.vendor", "IBM");

        /*
         * TransportService properties.
         */
        props.put("DRIVER_ID", "ArcomIoTransport"); //$NON-NLS-1$ 
        // In OSGi a higher service.ranking is preferred when several matching services exist.
        props.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$ 
        // Stores the shared static array itself, not a copy.
        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        props.put("DEVICE_REVISION", "3.3.0");
        props.put("DEVICE_CLASS",
            "ArcomIo"); //$NON-NLS-1$

        return props;
    }

    public Object createService(final ConnectionService connection)
    {
        // Each call yields a separate transport bound to the given connection.
        ArcomIoTransport arcomIoTransport = new ArcomIoTransport();
        arcomIoTransport.setConnection(connection);

        return arcomIoTransport;
    }

    public String[] getServiceNames()
    {
        // Returns the shared array, so element changes by a caller affect every later call.
        return SERVICE_NAMES;
    }
}
