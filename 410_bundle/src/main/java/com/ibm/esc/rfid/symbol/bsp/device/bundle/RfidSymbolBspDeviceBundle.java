package com.ibm.esc.rfid.symbol.bsp.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Activator class for the Symbol Byte Stream Protocol device bundle.
 */
public class RfidSymbolBspDeviceBundle extends DeviceBundle implements BundleActivator {
    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.bundle.RfidSymbolBspDeviceBundle";
    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = { "DeviceService" };
    /**
     * Service names.
     */    
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService", DeviceService.SERVICE_NAME };

    /**
     * Create an RfidSymbolBspDevice bundle instance.
     *
     */
    public RfidSymbolBspDeviceBundle() {
        super();
    }

    /**
     * Create the exported services.
     *
     */
    protected void createExportedServices() {
        super.createExportedServices();
    }   

    /**
     * Create the service properties.
     *
     * @return The newly created properties.
     */
    public Hashtable createProperties() {
        // Starts from the inherited properties; any key put below replaces the inherited value of
        // that key.
        final Hashtable properties = super.createProperties();
        // The PID reuses the first exported service name, so configuration targets the same name
        // that clients look up.
        properties.put("service.pid", "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
        properties.put("service.description", "RFID Symbol Byte Stream Protocol (BSP) Device");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidSymbolBspDevice");
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidSymbolBsp");
        return properties;
    }
    
    /**
     * Create a new instance of the Symbol Byte Stream Protocol Device
     * implementation for the specified service.
     *
     * @param transport The transport service to be used by the created device.
     *
     * @return The newly created device implementation.
     */
    public Object createService(TransportService transport) {
        final DeviceService device = new RfidSymbolBspDevice();
        // The transport is attached before the device is returned, so the device is never exported
        // without one.
        device.setTransport(transport);
        return device;
    }

    /**
     * Gets the name of the service this device is interested in.
     *
     * @return The name of the transport service that this driver is
     *         interested in.
     */
    public String getInterestServiceName() {
        // Must match the name the transport bundle registers under exactly, or no transport is
        // ever handed to createService and no device is created.
        return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
    }
    
    /**
     * Gets the service names this bundle will export.
     * 
     * @return The string array of service names.
     */
    public String[] getServiceNames() {
        // Lists the specific service interface first, then the generic DeviceService.
        return SERVICE_NAMES;
    }
}
