package com.ibm.esc.arcom.io.device.bundle;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Implements the OSGi activator for the bundle.
 */
public class ArcomIoDeviceBundle
        extends DeviceBundle
        implements BundleActivator {


    /**
     * Provides the fully qualified class name.
     */
    public static final String CLASS_NAME =
            "com.ibm.esc.arcom.io.device.bundle.ArcomIoDeviceBundle";


    /**
     * Provides device categories.
     */
    public static final String[] DEVICE_CATEGORY = {
        "DeviceService"
    };


    /**
     * Provides names under which the device will be registered as a
     * service(s).
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService",
        DeviceService.SERVICE_NAME
    };


    /**
     * Constructs an instance of this class.
     */
    public ArcomIoDeviceBundle() {

        super();
    }


    protected void createExportedServices() {

        super.createExportedServices();
    }


    /**
     * Creates services properties for the service to be registered by
     * the bundle.
     *
     * @return Hashtable service properties.
     */
    public Hashtable createProperties() {

        // Starts from the superclass properties, so each put below replaces any entry the
        // superclass set under the same key.
        Hashtable result = super.createProperties();

        // Uses the same string as the first entry of SERVICE_NAMES.
        result.put("service.pid",
                   "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");
        result.put("service.description", "Arcom IO Relay 8 in 8");
        result.put("service.vendor", "IBM");
        result.put("DRIVER_ID", "ArcomIoDevice");
        result.put("service.ranking", Integer.valueOf(6));
        result.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        result.put("DEVICE_REVISION", "3.3.0");
        result.put("DEVICE_CLASS", "ArcomIo");

        return result;
    }


    /**
     * Creates a service instance.  Called by bundle.
     *
     * @param transport Optional transport.
     *
     * @return Object service instance.
     */
    public Object createService(TransportService transport) {

        DeviceService result = new ArcomIoDevice();

        // The transport is optional and is passed on as given, so the device may be created
        // without one.
        result.setTransport(transport);

        return result;
    }


    /**
     * Gets service name that will be used to determine transport
     * service to be tracked by superclass.  Called by bundle.
     *
     * @return String service name.
     */
    public String getInterestServiceName() {

        // Must equal the name the transport bundle registers under, or no transport is found to
        // pass to createService.
        return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
    }


    /**
     * Gets name(s) under which the bundle will be registered as a
     * service(s).  Called by bundle.
     *
     * @return String[] name(s) under which the bundle will be
     * registered.
     */
    public String[] getServiceNames() {

        // Returns the shared static array itself, so changes made by a caller alter SERVICE_NAMES.
        return SERVICE_NAMES;
    }
}
