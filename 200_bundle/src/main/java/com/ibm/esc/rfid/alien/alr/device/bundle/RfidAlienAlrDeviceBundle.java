package com.ibm.esc.rfid.alien.alr.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Implements the device bundle for the RFID Alien ALR device driver.
 */
public class RfidAlienAlrDeviceBundle extends DeviceBundle implements BundleActivator
{
    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.bundle.RfidAlienAlrDeviceBundle";

    /**
     * Array of device categories that this device belongs to.
     */
    public static final String[] DEVICE_CATEGORY = {"DeviceService"};

    /**
     * Service names implemented by the RFID alien ALR device driver.
     */
    public static final String[] SERVICE_NAMES =
    {
        "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService",
        DeviceService.SERVICE_NAME
    };

    /**
     * Create the services exported by this bundle.
     */
    protected void createExportedServices()
    {
        // call the base class method
        super.createExportedServices();
    }

    /**
     * @see DeviceBundle#createProperties()
     */
    public Hashtable createProperties()
    {
        // create the properties to register the device driver service with
        Hashtable properties = super.createProperties();

        // These entries are put after the base-class properties, so any key the base class also
        // sets is replaced here. The service.pid value repeats the first entry of SERVICE_NAMES
        // and should be changed along with it.
        properties.put("service.pid", "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");
        properties.put("service.description", "RFID Alien ALR Device");
        properties.put("service.vendor", "Example Vendor");
        properties.put("DRIVER_ID", "RfidAlienAlrDevice");
        properties.put("service.ranking", Integer.valueOf(6));
        // Hashtable stores the shared static array itself, so changing DEVICE_CATEGORY later
        // changes this property too.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidAlienAlr");

        // return the properties
        return properties;
    }

    /**
     * @see DeviceBundle#createService(TransportService)
     */
    public Object createService(TransportService transportService)
    {
        // create a new service instance
        DeviceService service = new RfidAlienAlrDevice();

        // set the device's transport
        service.setTransport(transportService);

        // return the device service
        return service;
    }

    /**
     * @see DeviceBundle#getInterestServiceName()
     */
    public String getInterestServiceName()
    {
        // This name is a plain string, so renaming the transport service interface will not be
        // caught at compile time.
        return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
    }

    /**
     * @see DeviceBundle#getServiceNames()
     */
    public String[] getServiceNames()
    {
        // Every caller gets the same static array instance.
        return SERVICE_NAMES;
    }
}
