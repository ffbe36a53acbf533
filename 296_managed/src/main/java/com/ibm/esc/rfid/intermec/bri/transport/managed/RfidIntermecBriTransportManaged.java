/*
 * Supplies the OSGi registration details for an Intermec BRI transport to its TransportManaged
 * superclass: createProperties adds identifying, ranking and device keys to the inherited property
 * table, createService binds a given connection to a new RfidIntermecBriTransport, and
 * getServiceNames returns the two interface names to register under.
 */
package com.ibm.esc.rfid.intermec.bri.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Represents a managed RFID Intermec Basic Reader Interface (BRI) transport.
 */
public class RfidIntermecBriTransportManaged extends TransportManaged
    implements BundleActivator
{

    /**
     * The class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.managed.RfidIntermecBriTransportManaged"; //$NON-NLS-1$

    /**
     * The device category
     */
    public static final String[] DEVICE_CATEGORY =
        new String[]
        { "TransportService" }; //$NON-NLS-1$

    /**
     * The service names
     */
    public static final String[] SERVICE_NAMES =
        new String[]
                   { "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService", //$NON-NLS-1$
                     TransportService.SERVICE_NAME };

    /**
     * {@inheritDoc}
     */
    @Override
    public Hashtable createProperties()
    {
        // Starting from the superclass table keeps its entries; each put below replaces any value
        // already stored under the same key.
        Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_DESCRIPTION, "RFID Intermec Basic Reader Interface (BRI) Transport"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
        properties.put("DRIVER_ID", "RfidIntermecBriTransport"); //$NON-NLS-1$ //$NON-NLS-2$
        // OSGi reads the ranking as an Integer, and a higher value wins when several services
        // offer the same interface.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        // Stores the shared static array itself rather than a copy.
        properties.put("DEVICE_CATEGORY", //$NON-NLS-1$
                       DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put("DEVICE_CLASS", //$NON-NLS-1$
                       "RfidIntermecBri"); //$NON-NLS-1$
        return properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object createService(ConnectionService connection)
    {
        // Each call builds a separate transport, so every connection gets its own instance.
        RfidIntermecBriTransport service =
                                           new RfidIntermecBriTransport();
        service.setConnection(connection);

        return service;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getServiceNames()
    {
        // Returns the same static array on every call.
        return SERVICE_NAMES;
    }
}
