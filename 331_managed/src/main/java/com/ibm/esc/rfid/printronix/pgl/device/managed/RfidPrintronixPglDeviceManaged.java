/*
 * Supplies an OSGi-activated device manager, built on DeviceManaged, with everything specific to
 * the RFID Printronix PGL device: the transport service name of interest, a factory that binds a
 * given transport to a new RfidPrintronixPglDevice, the service names to export it under, and its
 * registration properties.
 */
package com.ibm.esc.rfid.printronix.pgl.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPglDeviceManaged extends DeviceManaged implements BundleActivator {

    /**
     * <code>CLASS_NAME</code>
     * 
     * Fully qualified class name.
     */
    public static final String CLASS_NAME = RfidPrintronixPglDeviceManaged.class.getName();

    /**
     * Stored in the properties as the array itself, not as a joined string.
     */
    public static final String[] DEVICE_CATEGORY = {
            "DeviceService"
    };

    private static final String DEVICE_CLASS = "RfidPrintronixPgl";

    private static final String DEVICE_REVISION = "3.3.0";

    private static final String DRIVER_ID = "RfidPrintronixPglDevice";

    private static final String INTEREST_SERVICE = "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";

    /**
     * <code>SERVICE_NAMES</code>
     * 
     * Service names under which the created device is exported.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService", DeviceService.SERVICE_NAME
    };

    protected void createExportedServices() {
        super.createExportedServices();
    }

    /**
     * Starts from the superclass table, so any key it already holds with one of the names below is
     * replaced; Hashtable rejects null values, and every value added here is a non-null constant.
     */
    public Hashtable createProperties() {
        Hashtable properties = super.createProperties();

        properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
        properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix Graphics Language (PGL) Device");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", DRIVER_ID);

        // OSGi expects the ranking as an Integer; among services with the same name, the higher
        // ranking is preferred.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", DEVICE_REVISION);
        properties.put("DEVICE_CLASS", DEVICE_CLASS);

        return properties;
    }

    /**
     * Each call makes a fresh device, and the transport is set before returning, so the caller
     * never receives an unbound device.
     */
    public Object createService(TransportService transportService) {
        DeviceService deviceService = new RfidPrintronixPglDevice();
        deviceService.setTransport(transportService);
        return deviceService;
    }

    public String getInterestServiceName() {
        return INTEREST_SERVICE;
    }

    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
