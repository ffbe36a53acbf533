/*
 * Builds RFID Feig OBID i-scan PR device services on top of DeviceFactory. createService wraps a
 * given transport in a new RfidFeigObidiscanPrDevice, while createProperties, getServiceNames and
 * getInterestServiceName supply the registration properties, interface names and transport service
 * name for the superclass to use.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidFeigObidiscanPrDeviceFactory extends DeviceFactory implements
    BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.factory.RfidFeigObidiscanPrDeviceFactory";

    public static final String[] DEVICE_CATEGORY = {"DeviceService"};

    /**
     * Holds both the device-specific interface name and the generic DeviceService name, so the
     * device can be found under either; getServiceNames hands out this shared array itself.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService",
        DeviceService.SERVICE_NAME};

    protected void createExportedServices() {
        super.createExportedServices();
    }

    public Hashtable createProperties() {
        // Starts from the superclass properties, so their keys stay unless one of the puts below
        // uses the same key.
        final Hashtable props = super.createProperties();
        props.put(Constants.SERVICE_PID,
            "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService");
        props.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan PR "
            + "Device");
        props.put(Constants.SERVICE_VENDOR, "IBM");
        props.put("DRIVER_ID", "RfidFeigObidiscanPrDevice");
        // Hashtable holds only objects, so the ranking is boxed as an Integer.
        props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        props.put("DEVICE_CATEGORY", RfidFeigObidiscanPrDeviceFactory.DEVICE_CATEGORY);
        props.put("DEVICE_REVISION", "3.3.0");
        props.put("DEVICE_CLASS", "RfidFeigObidiscanPr");
        return props;
    }

    public Object createService(TransportService injection) {
        // Each call makes a separate device bound to the transport passed in.
        DeviceService device = new RfidFeigObidiscanPrDevice();
        device.setTransport(injection);
        return device;
    }

    /**
     * Names the transport service type that createService takes as its argument.
     */
    public String getInterestServiceName() {
        return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
    }

    public String[] getServiceNames() {
        return RfidFeigObidiscanPrDeviceFactory.SERVICE_NAMES;
    }
}
