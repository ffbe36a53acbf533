/*
 * Adapts a transport service into a Printronix PXML device service: getInterestServiceName names
 * the transport interface to watch, createService wraps a given transport in a new device, and
 * createProperties and getServiceNames supply the registration properties and interface names.
 */
package com.ibm.esc.rfid.printronix.pxml.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPxmlDeviceBundle extends DeviceBundle implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.bundle.RfidPrintronixPxmlDeviceBundle";
    public static final String[] DEVICE_CATEGORY = {"DeviceService"};
    public static final String[] SERVICE_NAMES = {"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService",
                                                   DeviceService.SERVICE_NAME};

    /**
     * Only delegates to the superclass and adds no behaviour of its own.
     */
    protected void createExportedServices() {
        super.createExportedServices();
    }

    /**
     * Starts from the superclass properties and adds or overwrites fixed keys; under OSGi rules, a
     * service ranking of 6 beats lower-ranked services of the same interface when one is looked
     * up.
     */
    public Hashtable createProperties() {
        Hashtable tmpProps = super.createProperties();
        tmpProps.put(Constants.SERVICE_PID,"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService");
        tmpProps.put(Constants.SERVICE_DESCRIPTION, "RFID Printroinx XML Device Management Language (PXML) Device");
        tmpProps.put(Constants.SERVICE_VENDOR, "IBM");
        tmpProps.put("DRIVER_ID","RfidPrintronixPxmlDevice");
        tmpProps.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        tmpProps.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        tmpProps.put("DEVICE_REVISION", "3.3.0");
        tmpProps.put("DEVICE_CLASS", "RfidPrintronixPxml");
        
        return(tmpProps);
    }

    public Object createService(TransportService service) {
        // Each call builds a fresh device, so every transport gets its own instance.
        DeviceService devService = new RfidPrintronixPxmlDevice();
        devService.setTransport(service);
        return (devService);
    }

    public String getInterestServiceName() {
        return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";
    }

    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // later call.
        return (SERVICE_NAMES);
    }
}
