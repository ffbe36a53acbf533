/*
 * Supplies a DeviceBundle with what it needs to publish a Symbol BSP RFID device: the transport
 * service name it is interested in, a factory that wraps a given transport in a new
 * RfidSymbolBspDevice, the interface names to register under, and registration properties added on
 * top of the superclass's own.
 */
package com.ibm.esc.rfid.symbol.bsp.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID Symbol Byte Stream Protocol (BSP) device bundle.
 */
public class RfidSymbolBspDeviceBundle extends DeviceBundle implements BundleActivator
{
    public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.bundle.RfidSymbolBspDeviceBundle";

    public static final String[] DEVICE_CATEGORY = {"DeviceService"};

    /**
     * Lets clients find the device by its RFID-specific interface or by the generic DeviceService
     * name.
     */
    public static final String[] SERVICE_NAMES =
        {"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService", DeviceService.SERVICE_NAME};

    private static final String SERVICE_PID = "service.pid";

    @Override
    protected void createExportedServices ()
    {
        super.createExportedServices();
    }

    @Override
    public Hashtable createProperties ()
    {
        Hashtable properties = super.createProperties();
        // The PID repeats the first entry of SERVICE_NAMES.
        properties.put(SERVICE_PID, "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
        properties.put("service.description",
            "RFID Symbol Byte Stream Protocol (BSP) Device");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidSymbolBspDevice");
        // Stored as an Integer because OSGi reads service.ranking only as an Integer.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidSymbolBsp");
        return properties;
    }

    @Override
    public Object createService (TransportService transport)
    {
        DeviceService service = new RfidSymbolBspDevice();
        // The transport is set before returning, so callers always get a bound device.
        service.setTransport(transport);
        return service;
    }

    @Override
    public String getInterestServiceName ()
    {
        return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
    }

    @Override
    public String[] getServiceNames ()
    {
        return SERVICE_NAMES;
    }
}
