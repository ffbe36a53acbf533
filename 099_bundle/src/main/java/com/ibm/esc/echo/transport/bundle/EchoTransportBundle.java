/*
 * Exposes an echo transport as an OSGi service by overriding three TransportBundle hooks:
 * createProperties gives the service properties, getServiceNames gives the interface names, and
 * createService builds the service object, a new EchoTransport.
 */
package com.ibm.esc.echo.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The EchoTransportBundle class exposes the Echo Transport as an OSGi
 * Service.
 */
public class EchoTransportBundle extends TransportBundle implements
                                                        BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.bundle.EchoTransportBundle";

    /**
     * The DEVICE_CATEGORY describes the category of device supported by the
     * Echo Transport. This is the default category.
     */
    public static final String[] DEVICE_CATEGORY = new String[] {"TransportService"};

    /**
     * Holds two names, the echo-specific service interface and the generic TransportService name,
     * and is what getServiceNames returns.
     */
    public static final String[] SERVICE_NAMES = new String[] {
            "com.ibm.esc.echo.transport.service.EchoTransportService", TransportService.SERVICE_NAME};

    /**
     * @see TransportBundle#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starts from the superclass table, so any entry put below with the same key replaces the
        // inherited value.
        Hashtable ht = super.createProperties();
        ht.put (Constants.SERVICE_PID, "com.ibm.esc.echo.transport.service.EchoTransportService");
        ht.put (Constants.SERVICE_DESCRIPTION, "Echo Transport");
        ht.put (Constants.SERVICE_VENDOR, "IBM");
        ht.put ("DRIVER_ID", "EchoTransport");
        // Under OSGi rules, a higher ranking is preferred when several services match the same
        // lookup.
        ht.put (Constants.SERVICE_RANKING, Integer.valueOf(6));
        ht.put ("DEVICE_CATEGORY", DEVICE_CATEGORY);
        ht.put ("DEVICE_REVISION", "3.3.0");
        ht.put ("DEVICE_CLASS", "Echo");

        return ht;
    }

    /**
     * @see TransportBundle#createService(ConnectionService)
     */
    @Override
    public Object createService(ConnectionService connection) {
        // The connection argument is not used; each call builds a new EchoTransport.
        return new EchoTransport();
    }

    /**
     * @see TransportBundle#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
