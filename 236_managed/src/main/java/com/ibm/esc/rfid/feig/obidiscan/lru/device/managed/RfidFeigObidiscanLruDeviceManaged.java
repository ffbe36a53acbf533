package com.ibm.esc.rfid.feig.obidiscan.lru.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The managed class for the RFID Feig OBID i-scan long range unit (LRU) device.
 */
public class RfidFeigObidiscanLruDeviceManaged
        extends DeviceManaged
        implements BundleActivator
{
    /**
     * The fully qualified name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.managed.RfidFeigObidiscanLruDeviceManaged";

    /**
     * The device category for this device.
     */
    public final static String[] DEVICE_CATEGORY = new String[] {"DeviceService"};

    /**
     * The service names which are exported for this device.
     */
    public final static String[] SERVICE_NAMES = new String[] {"com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService", DeviceService.SERVICE_NAME};

    /**
     * Create the services exported by this device.
     */
    protected void createExportedServices()
    {
        super.createExportedServices();
    }

    /**
     * Create the properties for this device. This method uses DEVICE_CATEGORY,
     * DRIVER_ID, DEVICE_CLASS and DEVICE_REVISION settings to construct the
     * property values for this device.
     * 
     * @return Hashtable the device property table.
     */
    public Hashtable createProperties() 
    {
        // Entries are put after the superclass table is built, so these values replace any the
        // superclass set under the same keys.
        Hashtable props = super.createProperties();
        // Keep this equal to the first entry of SERVICE_NAMES so the persistent id names the
        // device-specific service interface.
        props.put("service.pid", "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService");
        props.put("service.description", "RFID Feig OBID i-scan Long Range Unit (LRU) Device");
        props.put("service.vendor", "IBM");
        props.put("DRIVER_ID", "RfidFeigObidiscanLruDevice");
        props.put("service.ranking", Integer.valueOf(6));
        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        props.put("DEVICE_REVISION", "3.3.0");
        props.put("DEVICE_CLASS", "RfidFeigObidiscanLru");
        return props;
    }

    /**
     * Create the service of this device.
     * 
     * @param transportService the transport to use for the device.
     * @return Object the device service.
     */
    public Object createService(TransportService transportService)
    {
        DeviceService deviceService = new RfidFeigObidiscanLruDevice();
        // The transport is attached before the device is handed back, so the returned service
        // already holds the tracked transport.
        deviceService.setTransport(transportService);
        return deviceService;
    }

    /**
     * Returns the class name of the OBID i-scan transport service which is being
     * tracked by this device.
     * 
     * @return String the OBID i-scan transport service interest name.
     */
    public String getInterestServiceName()
    {
        // Must match the transport service's interface name exactly.
        return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
    }

    /**
     * Returns the service names of the services exported by this device.
     * 
     * @return String[] the service names exported by this device.
     */
    public String[] getServiceNames() 
    {
        // Returns the shared static array itself, so a caller that changes an element changes the
        // exported names for every instance; callers must treat it as read-only.
        return SERVICE_NAMES;
    }
}
