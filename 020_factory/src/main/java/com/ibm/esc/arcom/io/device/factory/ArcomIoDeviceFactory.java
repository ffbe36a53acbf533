package com.ibm.esc.arcom.io.device.factory;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Factory for Arcom Digital IO Interface with relay expansion board.
 */
public class ArcomIoDeviceFactory
    extends DeviceFactory
    implements BundleActivator
{
    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.factory.ArcomIoDeviceFactory";

    /* device category */

    public static final String DEVICE_CATEGORY[] = { "DeviceService" };
    /**
     * Registering under both the Arcom-specific name and the generic DeviceService name lets
     * clients find the device by either.
     */
    public static final String SERVICE_NAMES[] = { "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService", DeviceService.SERVICE_NAME };

    /**
     * Create device exported services.
     */
    protected void createExportedServices()
    {
        super.createExportedServices();
    }

    /**
     * Create device properties.
     *
     * @return Hashtable  The properties for this devices
     */
    public Hashtable createProperties()
    {
        final Hashtable properties = super.createProperties();

        // This pid repeats the first entry of SERVICE_NAMES; keep the two strings identical.
        properties.put("service.pid", "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");

        properties.put("service.description", "Arcom IO Relay 8 in 8");
        properties.put("service.vendor", "IBM");

        properties.put("DRIVER_ID", "ArcomIoDevice");
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "ArcomIo");

        return (properties);
    }

    /**
     * Create an Arcom IO device from an Arcom IO transport.
     *
     * @param service The transport for the newly created ArcomIoDevice 
     *
     * @return Object  The handle to the newly created Arcom IO device
     */
    public Object createService(TransportService service)
    {
        DeviceService device = null;

        device = new ArcomIoDevice();
        // The transport is set before the device is returned, so callers never receive a device
        // without one.
        device.setTransport(service);

        return (device);
    }

    /**
     * Return the service name for which interests need to be
     * satisfied by the factory prior to service creation.
     */
    public String getInterestServiceName()
    {
        // Creation waits until a service registered under this name is available, so the transport
        // handed to createService is expected to be that Arcom IO transport.
        return ("com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService");
    }

    /**
     * Return the array of service names with which device
     * services should be registered.
     *
     * @return String[]  An array of service names
     */
    public String[] getServiceNames()
    {
        return (SERVICE_NAMES);
    }
}
