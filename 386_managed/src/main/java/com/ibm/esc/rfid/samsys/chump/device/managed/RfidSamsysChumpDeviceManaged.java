package com.ibm.esc.rfid.samsys.chump.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Class implementing the DeviceManaged framework.
 */
public class RfidSamsysChumpDeviceManaged extends DeviceManaged implements BundleActivator {

    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.managed.RfidSamsysChumpDeviceManaged"; //$NON-NLS-1$

    /**
     * Device category that this driver offers.
     */
    public static final String[] DEVICE_CATEGORY = { "DeviceService" }; //$NON-NLS-1$

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService", DeviceService.SERVICE_NAME }; //$NON-NLS-1$

    /**
     * Adds no behaviour beyond the superclass.
     */
    protected void createExportedServices() {
        super.createExportedServices();
    }

    public Hashtable createProperties() {
        // Starts from the superclass properties; any key put below replaces the superclass value
        // for that key.
        final Hashtable properties = super.createProperties();

        // service.pid is the PersistentIdentifier that is associated with Managed Service interface.
        // For Managed Service interface, it will be the driver specific service, and not the generic DeviceService!
        properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService"); //$NON-NLS-1$

        properties.put(Constants.SERVICE_DESCRIPTION,
            "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
        properties.put("DRIVER_ID", "RfidSamsysChumpDevice"); //$NON-NLS-1$ //$NON-NLS-2$

        // give this driver a ranking of 6
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        // Device specific properties
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
        properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$

        properties.put("DEVICE_CLASS", "RfidSamsysChump"); //$NON-NLS-1$ //$NON-NLS-2$
        return properties;
    }

    /**
     * Each call builds a new device instance, bound to the transport passed in.
     */
    public Object createService(TransportService transportService) {
        DeviceService service = new RfidSamsysChumpDevice();
        // The transport is attached before the device is returned, so callers never receive a
        // device without its transport.
        service.setTransport(transportService);
        return service;
    }

    public String getInterestServiceName() {
        // the TransportService that this bundle is interested in (can be different from managed service)
        return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService"; //$NON-NLS-1$
    }

    public String[] getServiceNames() {
        // This returns the shared static array itself, so callers must not modify it, or every
        // later caller sees the change.
        return SERVICE_NAMES;
    }

}
