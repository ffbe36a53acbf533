/*
 * Publishes an LCD transport as a managed OSGi service by filling in the hooks of the
 * managed-transport base class. The properties built here and the names from getServiceNames share
 * SERVICE_NAMES, whose first entry also becomes the service pid. createService builds a new
 * transport for each connection it is given.
 */
package com.ibm.esc.lcd.matrix.corp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * LCD Matrix Corp managed transport service.
 */
public class LcdMatrixCorpTransportManaged extends TransportManaged
                                           implements BundleActivator
{

    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.managed.LcdMatrixCorpTransportManaged"; //$NON-NLS-1$

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = new String[]
    {
        "TransportService" //$NON-NLS-1$
    };

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES =
    {
        "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService", TransportService.SERVICE_NAME //$NON-NLS-1$
    };

    /**
     * Create properties.
     *
     * @return properties
     */
    public Hashtable createProperties()
    {
        // Starting from the inherited table keeps the base class entries, while each put below
        // replaces any entry under the same key.
        final Hashtable properties = super.createProperties();
        // The pid is the first service name, so reordering SERVICE_NAMES also changes the pid.
        properties.put("service.pid", SERVICE_NAMES[0]); //$NON-NLS-1$

        properties.put("service.description", "Matrix Corp LCD Transport"); //$NON-NLS-1$ //$NON-NLS-2$

        properties.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$

        properties.put("DRIVER_ID", "LcdMatrixCorpTransport"); //$NON-NLS-1$ //$NON-NLS-2$

        // OSGi reads service.ranking as an Integer, and a higher value is preferred among services
        // offering the same interface.
        properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$

        // The shared array itself is stored, not a copy.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$

        properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$

        properties.put("DEVICE_CLASS", "LcdMatrixCorp"); //$NON-NLS-1$ //$NON-NLS-2$

        return properties;
    }

    /**
     * Create service.
     *
     * @param connection connection
     * @return service
     */
    public Object createService( final ConnectionService connection )
    {
        final LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
        // The connection is set before returning, so callers never get an unbound transport.
        transport.setConnection( connection );

        return transport;
    }

    /**
     * Get service names.
     *
     * @return service names
     */
    public String[] getServiceNames()
    {
        // Returns the shared static array, so a caller that writes into it changes these names and
        // the pid source.
        return SERVICE_NAMES;
    }
}
