/*
 * Builds Intermec BRI device services for an OSGi device factory framework. The superclass drives
 * the process. This subclass supplies the transport service name to watch for
 * (getInterestServiceName) and turns each transport it is handed into a new RfidIntermecBriDevice
 * (createService). It also supplies the names the device is registered under (getServiceNames) and
 * the properties attached to that registration (createProperties).
 */
package com.ibm.esc.rfid.intermec.bri.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Device factory for <i>RFID Intermec Basic Reader Interface Device (BRI)</i>
 * instances.
 * 
 * <p>Instances of {@link RfidIntermecBriDevice} are produced for each
 * <i>BRI transport service</i> that becomes available.
 * The  instance is published using the {@link DeviceService#SERVICE_NAME}.</p>
 */
public class RfidIntermecBriDeviceFactory extends DeviceFactory implements BundleActivator {
    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.factory.RfidIntermecBriDeviceFactory";

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",
            DeviceService.SERVICE_NAME };

    /*
     * @see
     * com.ibm.esc.device.factory.DeviceFactory#createExportedServices()
     */
    protected void createExportedServices() {
        // Adds nothing beyond the superclass behaviour.
        super.createExportedServices();
    }

    /*
     * @see com.ibm.esc.device.factory.DeviceFactory#createProperties()
     */
    public Hashtable createProperties() {
        // Begins from the superclass table, so the puts below replace any value it set under the
        // same key and keep the rest.
        final Hashtable properties = super.createProperties();

        // The PID reuses the first entry of SERVICE_NAMES, the BRI-specific interface name, so
        // that array's order matters here.
        properties.put(Constants.SERVICE_PID, SERVICE_NAMES[0]);
        properties.put(Constants.SERVICE_DESCRIPTION,
                "RFID Intermec Basic Reader Interface (BRI) Device");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "RfidIntermecBriDevice");
        // Under the OSGi ranking rule, a higher value is preferred when several services share a
        // name.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidIntermecBri");

        return properties;
    }

    /*
     * @see
     * com.ibm.esc.device.factory.DeviceFactory#createService(com.ibm.esc.transport
     * .service.TransportService)
     */
    public Object createService(TransportService service) {
        // Each call creates a separate device, one per transport passed in.
        final DeviceService deviceService = new RfidIntermecBriDevice();
        // The transport is attached before the device is returned, so the caller never receives an
        // unconnected device.
        deviceService.setTransport(service);

        return deviceService;
    }

    /*
     * @see
     * com.ibm.esc.device.factory.DeviceFactory#getInterestServiceName()
     */
    public String getInterestServiceName() {
        // Must equal the name the BRI transport is registered under, or createService is never
        // reached.
        return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
    }

    /*
     * @see
     * com.ibm.esc.device.factory.DeviceFactory#getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself rather than a copy.
        return SERVICE_NAMES;
    }
}
