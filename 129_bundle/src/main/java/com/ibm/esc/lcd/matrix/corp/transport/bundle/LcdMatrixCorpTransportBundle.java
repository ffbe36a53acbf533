/*
 * Publishes a Matrix Corp LCD transport as an OSGi service by supplying the hooks of
 * TransportBundle: a property table describing the service, the names it is registered under, and
 * a factory that builds a transport bound to a given connection.
 */
package com.ibm.esc.lcd.matrix.corp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * OSGi bundle activator for the <code>LcdMatrixCorpTransport</code>.
 * 
 */
public class LcdMatrixCorpTransportBundle extends TransportBundle implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.bundle.LcdMatrixCorpTransportBundle";

    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

    /**
     * Two names are given so that lookups by either the LCD-specific service name or the generic
     * TransportService name can find the same object.
     */
    public static final String[] SERVICE_NAMES = new String[] {
            "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService",
            TransportService.SERVICE_NAME
    };

    /**
     * (overridden)
     * 
     * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
     */
    public Hashtable createProperties() {
        // Starting from the superclass table keeps its entries unless a key below replaces them.
        Hashtable properties = super.createProperties();
        // The PID matches the first entry of SERVICE_NAMES.
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION, "Matrix Corp LCD Transport");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "LcdMatrixCorpTransport");
        // Under OSGi rules, a higher ranking is preferred when several services match one lookup.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "LcdMatrixCorp");
        
        return properties;
    }

    /**
     * (overridden)
     * 
     * @see com.ibm.esc.transport.bundle.TransportBundle#createService(ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
        // The connection is attached before the transport is returned, so callers receive it
        // already bound.
        transport.setConnection(connection);
        return transport;
    }

    /**
     * (overridden)
     * 
     * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }


}
