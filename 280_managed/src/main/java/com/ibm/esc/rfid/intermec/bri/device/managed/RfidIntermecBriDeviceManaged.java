package com.ibm.esc.rfid.intermec.bri.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Manages BRI Device.
 */
public class RfidIntermecBriDeviceManaged
   extends DeviceManaged
   implements BundleActivator {

    //---------------------------------------------
    // public class constants
    //---------------------------------------------

    /**
     * Class name
     */
    public static final String CLASS_NAME = RfidIntermecBriDeviceManaged.class
                                                                   .getName();

    /**
 * The device categories of this device.
 */
    public static final String DEVICE_CATEGORY [] = {
                                                             "DeviceService" };

    /**
     * The names of the service provided by this device.
     */
    public static final String SERVICE_NAMES [] = {
                                                           "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",
                                                           DeviceService.SERVICE_NAME };

    // -------------------------------------------
    // overridden methods
    // -------------------------------------------

    /**
     * Creates the exported services for this managed service.
     */
    @Override
    protected void createExportedServices() {
        super.createExportedServices();
    }

    /**
     * Return the service properties for this service.
     *
     * @return The service properties for this service.
     */
    @Override
    public Hashtable createProperties() {

        // Starting from the superclass properties means any key put below replaces the superclass
        // value for that key, since Hashtable.put overwrites.
        Hashtable props = super.createProperties();

        // Descriptive value for this service
        props.put(Constants.SERVICE_PID,"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService");
        props.put(Constants.SERVICE_DESCRIPTION,"RFID Intermec Basic Reader Interface (BRI) Device");
        props.put(Constants.SERVICE_VENDOR, "IBM");

        props.put("DRIVER_ID", "RfidIntermecBriDevice");

        props.put(Constants.SERVICE_RANKING,Integer.valueOf(6));

        // Device categories of this driver.
        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

        // this driver's device revision is 3.3.0
        props.put("DEVICE_REVISION", "3.3.0");

        props.put("DEVICE_CLASS", "RfidIntermecBri");

        return props;
    }

    /**
     * Create the device service that uses the given transport.
     *
     * @return The device service for this transport.
     */
    public Object createService(TransportService transport)
    {
        // A new device is built for each transport passed in, and the transport is set before the
        // device is returned, so the caller never gets an unbound device.
        DeviceService device = new RfidIntermecBriDevice();
        device.setTransport(transport);
        return device;
    }

    /**
     * Return the interest (transport) service name, which is the service
     * this device depends on.
     *
     * @return The transport service name for this device.
     */
    public String getInterestServiceName() {
        // This fully qualified name is the dependency key, so renaming the transport service
        // interface means changing this string too.
        return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
    }

    /**
     * Return the service names provided by this managed service.
     *
     * @return The service names provided by this managed service.
     */
    @Override
    public String[] getServiceNames() {
        // This returns the shared constant array itself, not a copy, so a caller that writes into
        // it changes SERVICE_NAMES for every later call.
        return SERVICE_NAMES;
    }

}
