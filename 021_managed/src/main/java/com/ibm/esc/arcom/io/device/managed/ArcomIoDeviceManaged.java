/*
 * Builds Arcom IO relay device services for a management framework by filling in the hooks of the
 * inherited DeviceManaged class. createService wraps a given transport in a new ArcomIoDevice, and
 * createProperties describes that service with OSGi and device keys. getInterestServiceName names
 * the transport service it relies on, and getServiceNames gives the two names the device is
 * offered under.
 */
package com.ibm.esc.arcom.io.device.managed;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Arcom IO API management service. 
 * 
 */
public class ArcomIoDeviceManaged extends DeviceManaged implements
        BundleActivator {

    /**
     * CLASS_NAME constant
     */
    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.managed.ArcomIoDeviceManaged";

    /**
     * DEVICE_CATEGORY constant
     */
    public static final String[] DEVICE_CATEGORY = { "DeviceService" };

    /**
     * SERVICE_NAMES constant
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService",
            DeviceService.SERVICE_NAME };

    /**
     * ArcomIoDeviceManaged constructor comment.
     */
    public ArcomIoDeviceManaged() {

        super();

    }

    /**
     * (non-Javadoc)
     * <p />
     * @see com.ibm.esc.device.managed.DeviceManaged#createExportedServices()
     */
    protected void createExportedServices() {

        // Only delegates, so the exported services are exactly those the parent creates.
        super.createExportedServices();

    }

    /**
     * (non-Javadoc)
     * <p />
     * @see com.ibm.esc.device.managed.DeviceManaged#createProperties()
     */
    public Hashtable createProperties() {

        // Starting from the parent's table means the puts below add to it, and they replace any
        // parent entry that has the same key.
        Hashtable properties = super.createProperties();

        // The PID matches the first entry of SERVICE_NAMES.
        properties.put(Constants.SERVICE_PID,
                "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");
        properties.put(Constants.SERVICE_DESCRIPTION, "Arcom IO Relay 8 in 8");
        properties.put(Constants.SERVICE_VENDOR, "IBM");

        properties.put("DRIVER_ID", "ArcomIoDevice");
        // The ranking is stored as an Integer object, the type OSGi reads for service.ranking.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        // The category is stored as a String array, not a single string.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "ArcomIo");

        return properties;

    }

    /**
     * (non-Javadoc)
     * <p />
     * @see com.ibm.esc.device.managed.DeviceManaged#createService(com.ibm.esc.transport.service.TransportService)
     */
    public Object createService(TransportService transport) {

        // Each call makes a new device, and it is bound to the given transport before it is
        // returned.
        DeviceService device = new ArcomIoDevice();
        device.setTransport(transport);

        return device;

    }

    /**
     * (non-Javadoc)
     * <p />
     * @see com.ibm.esc.device.managed.DeviceManaged#getInterestServiceName()
     */
    public String getInterestServiceName() {

        return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";

    }

    /**
     * (non-Javadoc)
     * <p />
     * @see com.ibm.esc.device.managed.DeviceManaged#getServiceNames()
     */
    public String[] getServiceNames() {

        // Returns the shared constant array itself, so any change a caller makes to its elements
        // is seen by every later call.
        return SERVICE_NAMES;

    }

}
