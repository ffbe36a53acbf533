/*
 * Registers an OSGi device bundle for an RFID long range reader, built on the shared DeviceBundle
 * base. getInterestServiceName names the transport service the bundle depends on. createService
 * wraps a given transport in a new RfidFeigObidiscanLruDevice. createProperties and
 * getServiceNames describe how that device is published.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * OSGi bundle implementation for the RFID Feig OBID i-scan Long Range Unit (LRU) device.
 */
public class RfidFeigObidiscanLruDeviceBundle extends DeviceBundle
        implements BundleActivator {

    /** {@link String} fully qualified class name of this <code>class</code>. */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.bundle.RfidFeigObidiscanLruDeviceBundle"; //$NON-NLS-1$

    /** The possible device category types */
    public static final String[] DEVICE_CATEGORY = {"DeviceService"}; //$NON-NLS-1$

    /**
     * Interface names the device is published under; the first entry equals the SERVICE_PID set in
     * createProperties.
     */
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService", //$NON-NLS-1$
            DeviceService.SERVICE_NAME };

    @Override
    protected void createExportedServices() {
        super.createExportedServices();
    }

    @Override
    public Hashtable createProperties() {
        // Starting from the superclass table means any key put below replaces the superclass value
        // for that key.
        Hashtable properties = super.createProperties();
        properties
                .put(Constants.SERVICE_PID, "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_DESCRIPTION,
                "RFID Feig OBID i-scan Long Range Unit (LRU) Device"); //$NON-NLS-1$
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$

        properties.put("DRIVER_ID", "RfidFeigObidiscanLruDevice"); //$NON-NLS-1$ //$NON-NLS-2$
        // OSGi reads service ranking as an Integer, so the value is boxed rather than stored as a
        // string.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        // The shared static array itself is stored, not a copy.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
        properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put("DEVICE_CLASS", "RfidFeigObidiscanLru"); //$NON-NLS-1$ //$NON-NLS-2$

        return properties;
    }

    @Override
    public Object createService(TransportService transport) {
        // Each call builds a fresh device, so every transport passed in gets its own instance,
        // bound before it is returned.
        DeviceService deviceService = new RfidFeigObidiscanLruDevice();
        deviceService.setTransport(transport);
        return deviceService;
    }

    @Override
    public String getInterestServiceName() {
        // Must match the transport's published service name exactly, or no transport is offered to
        // createService.
        return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService"; //$NON-NLS-1$
    }

    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
