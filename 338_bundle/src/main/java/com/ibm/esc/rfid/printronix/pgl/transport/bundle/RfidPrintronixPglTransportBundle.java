package com.ibm.esc.rfid.printronix.pgl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Bundle activator that registers an RfidPrintronixPglTransport, bound to a connection, under both
 * a PGL-specific and the generic transport service name.
 */
public class RfidPrintronixPglTransportBundle
       extends TransportBundle
       implements BundleActivator {
    /** fully-qualified class name of this class */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.bundle.RfidPrintronixPglTransportBundle";
    /** The device categories of this service */
    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    /** the services provided by this bundle */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
        TransportService.SERVICE_NAME
    };

    /**
     * Obtains the properties for the services.
     * 
     * @return properties for the service
     */
    public Hashtable createProperties() {
        // The superclass properties are fetched first so the puts below replace any entries it set
        // under the same keys.
        Hashtable properties = super.createProperties();
        properties.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
        properties.put("service.description", "RFID Printronix Graphic Language (PGL) Transport");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidPrintronixPglTransport");
        properties.put("service.ranking", Integer.valueOf(6));
        // Stored as the String array itself, not a single string.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
        return properties;
    }

    /**
     * Creates the service implementation class.
     * 
     * @param service
     *            connection service implementation class
     *            
     * @return working service implementation class
     */
    public Object createService(ConnectionService service) {
        RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport();
        // The connection is set before the transport is handed back, so callers receive it already
        // bound.
        transport.setConnection(service);
        return transport;
    }

    /**
     * Retrieves the names of this service.
     * 
     * @return service names
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
