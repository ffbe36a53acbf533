/*
 * Supplies the base DeviceManaged class with what it needs to publish an RFID Symbol BSP device as
 * an OSGi service: the transport service name to look for, a factory that wraps a given transport
 * in a new device, the interface names to register under, and the registration properties.
 */
package com.ibm.esc.rfid.symbol.bsp.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidSymbolBspDeviceManaged extends DeviceManaged implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.managed.RfidSymbolBspDeviceManaged";
    public static final String[] DEVICE_CATEGORY = new String[] {"DeviceService"};

    public static final String[] SERVICE_NAMES = new String[] {"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService",
            DeviceService.SERVICE_NAME};



    protected void createExportedServices() {

        super.createExportedServices();
    }



    public Hashtable createProperties() {

        Hashtable properties = super.createProperties();
        // The pid repeats the first entry of SERVICE_NAMES.
        properties.put("service.pid", "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
        properties.put("service.description", "RFID Symbol Byte Stream Protocol (BSP) Device");
        properties.put("service.vendor", "ExampleVendor");
        properties.put("DRIVER_ID", "RfidSymbolBspDevice");
        // Boxed because Hashtable holds only objects; under OSGi rules, a higher ranking is
        // preferred among services of the same name.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidSymbolBsp");

        return properties;
    }



    public Object createService(TransportService transportService) {

        // Each call builds a separate device bound to the transport passed in.
        DeviceService device = new RfidSymbolBspDevice();
        device.setTransport(transportService);
        return device;
    }



    public String getInterestServiceName() {

        return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
    }



    public String[] getServiceNames() {

        // Hands back the shared static array itself, not a copy.
        return SERVICE_NAMES;
    }
}
