package com.ibm.esc.rfid.printronix.pgl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPglTransportBundle extends TransportBundle implements BundleActivator
{
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.bundle.RfidPrintronixPglTransportBundle";
    public static final String[] DEVICE_CATEGORY = { "TransportService" };
    /**
     * Registered under both the driver-specific name and the generic transport name, so a lookup
     * by either name finds this service.
     */
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService", TransportService.SERVICE_NAME };

    /**
     * Create and return the properties for this bundle service.
     *
     * @return The properties for the bundle service.
     */
    public Hashtable createProperties()
    {
        // Starts from the superclass properties; each put below replaces any entry the superclass
        // set under the same key.
        Hashtable properties = super.createProperties();

        // Uses the same string as the first entry of SERVICE_NAMES.
        properties.put(org.osgi.framework.Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
        properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION, "RFID Printronix Graphic Language (PGL) Transport");
        properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "RfidPrintronixPglTransport");
        properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
        
        return properties;
    }

    /**
     * Create and return the bundle service.
     *
     * @param service The bundle connection service.
     * @return The bundle service.
     */
    public Object createService(ConnectionService service)
    {
        // The transport is returned already bound to the given
        // connection service.
        RfidPrintronixPglTransport transportService = new RfidPrintronixPglTransport();
        transportService.setConnection(service);

        return transportService;
    }

    /**
     * Get the names of the bundle services.
     *
     * @return The names of the bundle services.
     */
    public String[] getServiceNames()
    {
        // Returns the shared array itself, so a caller that changes it changes the names for every
        // later caller.
        return SERVICE_NAMES;
    }

}
