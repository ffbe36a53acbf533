/*
 * Publishes an echo transport as a managed driver service. It provides the OSGi registration
 * properties, the interface names to register under, and a factory that builds the transport
 * object. createProperties adds to the table from the base class, so base entries survive unless a
 * key here overwrites them.
 */
package com.ibm.esc.echo.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Echo Transport managed connectable driver service.
 * 
 */
public class EchoTransportManaged extends
        TransportManaged implements BundleActivator {
    
    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.managed.EchoTransportManaged"; //$NON-NLS-1$

    public static final String[] DEVICE_CATEGORY = {
        "TransportService" }; //$NON-NLS-1$

    /**
     * The first entry also serves as the service PID in createProperties, so reordering this array
     * changes the PID.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.echo.transport.service.EchoTransportService", //$NON-NLS-1$
        TransportService.SERVICE_NAME
    };

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
     */
    public Hashtable createProperties() {
        Hashtable properties = super.createProperties();

        properties.put(Constants.SERVICE_PID,
                EchoTransportManaged.SERVICE_NAMES[0]);
        properties.put(Constants.SERVICE_DESCRIPTION, "Echo Transport"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$

        properties.put("DRIVER_ID", //$NON-NLS-1$
                "EchoTransport"); //$NON-NLS-1$
        // Under OSGi service ranking, a higher value is preferred when several services offer the
        // same interface.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        properties.put("DEVICE_CATEGORY", //$NON-NLS-1$
                EchoTransportManaged.DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", //$NON-NLS-1$
                "3.3.0"); //$NON-NLS-1$
        properties.put("DEVICE_CLASS", "Echo"); //$NON-NLS-1$ //$NON-NLS-2$

        return properties;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    public Object createService(ConnectionService connectionService) {
        // Each call builds a new EchoTransport and ignores the connection argument.
        EchoTransport transport = new EchoTransport();
        return transport;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, the same one whose first element supplies the
        // PID.
        return EchoTransportManaged.SERVICE_NAMES;
    }
}
