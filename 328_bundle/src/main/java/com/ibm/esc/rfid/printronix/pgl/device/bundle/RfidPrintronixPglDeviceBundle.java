package com.ibm.esc.rfid.printronix.pgl.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The RFID Printronix Pgl device bundle class, provides an implementation of a device bundle for
 * RFID Printronix PGL devices.
 * 
 * <b>Device Bundle properties:</b>
 * <ul>
 * <li>service.description: "RFID Printronix Graphics Language (PGL) Device"</li>
 * <li>DRIVER_ID: "RfidPrintronixPglDevice"</li>
 * <li>service.vendor: "IBM"</li>
 * </ul>
 */
public class RfidPrintronixPglDeviceBundle extends DeviceBundle implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.bundle.RfidPrintronixPglDeviceBundle";

    public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };

    /**
     * There are two names: the PGL-specific service interface first, then the generic
     * DeviceService name.
     */
    public static final String[] SERVICE_NAMES = new String[] {
        "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService", DeviceService.SERVICE_NAME };

    /**
     * Constructs a RFID Printronix PGL device bundle.
     */
    public RfidPrintronixPglDeviceBundle() {
        super();
    }

    /**
     * Sets up the exported services array.
     */
    @Override
    protected void createExportedServices() {
        super.createExportedServices();
    }

    /**
     * Creates the properties for this device bundle.
     * 
     * @return the created properties
     */
    @Override
    public Hashtable createProperties() {
        // The base properties are taken first. Any put below that uses the same key replaces the
        // base value.
        Hashtable results = super.createProperties();

        // The pid repeats the first entry of SERVICE_NAMES, so change both together.
        results.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
        results.put("service.description", "RFID Printronix Graphics Language (PGL) Device");
        results.put("service.vendor", "IBM");

        results.put("DRIVER_ID", "RfidPrintronixPglDevice");

        results.put("service.ranking", Integer.valueOf(6));

        // The array itself is stored, not a copy, so changes to DEVICE_CATEGORY also show in these
        // properties.
        results.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        results.put("DEVICE_REVISION", "3.3.0");
        results.put("DEVICE_CLASS", "RfidPrintronixPgl");

        return results;
    }

    /**
     * Create the removable exportable service
     * 
     * @param aTransport
     *        this transport
     * 
     * @return the service
     */
    @Override
    public Object createService(TransportService aTransport) {
        // construct the service
        DeviceService aService = new RfidPrintronixPglDevice();

        // give the transport to the service
        aService.setTransport(aTransport);

        // return the new service
        return aService;
    }

    /**
     * Override to indicate which service to be called to obtain a specific transport.
     * 
     * @return the name of the RFID Printronix PGL transport service
     */
    @Override
    public String getInterestServiceName() {
        // This must match the PGL transport service name exactly. It is a plain string, so
        // renaming that service is not caught at compile time.
        return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
    }

    /**
     * Set the exported services names
     * 
     * @return array of 2 service names
     */
    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
