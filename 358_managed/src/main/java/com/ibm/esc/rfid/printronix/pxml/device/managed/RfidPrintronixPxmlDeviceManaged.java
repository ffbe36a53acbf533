package com.ibm.esc.rfid.printronix.pxml.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * DeviceManaged implementation of the Printronix RFID printer.
 * This class represents the Device Service.
 */

public class RfidPrintronixPxmlDeviceManaged
    extends DeviceManaged
    implements BundleActivator
{
    /**
     * class name
     */
    public static final String CLASS_NAME = 
      "com.ibm.esc.rfid.printronix.pxml.device.managed.RfidPrintronixPxmlDeviceManaged";

    private static final String DRIVER_ID = "RfidPrintronixPxmlDevice";

    /**
     * Published as the DEVICE_REVISION property.
     */
    private static final String DRIVER_VERSION = "3.3.0";
    /**
     * Category of the device
     */
    public static final String DEVICE_CATEGORY[] = new String[] {
        "DeviceService"
    };

    /**
     * list of service names
     */
    public static final String SERVICE_NAMES[] = new String[]
    {
      "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService",
      DeviceService.SERVICE_NAME
    };

    /**
     * Create this class using all the defaults.
     */

    public RfidPrintronixPxmlDeviceManaged()
    {
        // nothing to do
    }

    /**
    * Use the default exported services
    */
    protected void createExportedServices()
    {
        super.createExportedServices();
    }

    /**
     * Defines the interface specific properties.
     */
    public Hashtable createProperties() 
    {
        // Starts from the superclass properties, so the entries below are added to them or replace
        // any with the same key.
        Hashtable p = super.createProperties();
        // The pid is the same name as the first entry of SERVICE_NAMES.
        p.put("service.pid", "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService");
        p.put("service.description", "RFID Printroinx XML Device Management Language (PXML) Device");
        p.put("service.vendor", "IBM");
        p.put("DRIVER_ID",DRIVER_ID);
        p.put("service.ranking", Integer.valueOf(6));
        p.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        p.put("DEVICE_REVISION", DRIVER_VERSION);
        p.put("DEVICE_CLASS", "RfidPrintronixPxml");
        return p;
    }

    /**
     * Constructs the Device instance
     */

    public Object createService(TransportService t)
    {
      // A new device is built for each transport passed in, and the transport is set before the
      // device is returned, so callers never get a device without one.
      DeviceService service = 
          new RfidPrintronixPxmlDevice();
      service.setTransport(t);
      return service;
    }

    /**
      * Name of the transport service whose instances get a managed
      * Printronix PXML device.
      */
    public String getInterestServiceName()
    {
         // Only transports registered under this service name get a device from createService.
         return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";
    }

    /**
     * Get the list/array of service names
     */
    public String [] getServiceNames()
    {
        return SERVICE_NAMES;
    }
}
