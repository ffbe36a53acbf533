package com.ibm.esc.local.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Local transport bundle
 */
public class LocalTransportBundle extends TransportBundle implements BundleActivator {

    /**
     * <code>CLASS_NAME</code> class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.local.transport.bundle.LocalTransportBundle";

    /**
     * <code>DEVICE_CATEGORY</code> device category
     */
    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    /**
     * <code>SERVICE_NAMES</code> local transport and transport service names
     */
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.local.transport.service.LocalTransportService",
            TransportService.SERVICE_NAME };

    /**
     * <code>createProperties</code> create properties
     * 
     * @return a Hashtable
     */
    public Hashtable createProperties()
    {
        // Starts from the superclass properties, so any key set below replaces the inherited value
        // for that key.
        Hashtable properties = super.createProperties();
        // The PID matches the first entry of SERVICE_NAMES, so keep the two strings in step if
        // either is renamed.
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.local.transport.service.LocalTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION, "Local");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "LocalTransport");
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "Local");
        return properties;
    }

    /**
     * <code>createService</code> create a new service
     * 
     * @param service a ConnectionService
     * @return a LocalTransport
     */
    public Object createService(ConnectionService service)
    {
        // Each call builds a separate LocalTransport.
        return new LocalTransport();
    }

    /**
     * <code>getServiceNames</code> get the transport and local transport service names
     * 
     * @return a String array
     */
    public String[] getServiceNames()
    {
        // Local service name first, then the generic TransportService name, so one registration
        // answers lookups under either interface.
        return SERVICE_NAMES;
    }
}
