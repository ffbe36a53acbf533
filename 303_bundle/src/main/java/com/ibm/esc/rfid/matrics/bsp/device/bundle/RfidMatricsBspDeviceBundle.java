package com.ibm.esc.rfid.matrics.bsp.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * A RFID Matrics Byte Stream Protocol (BSP) Device Bundle
 */
public class RfidMatricsBspDeviceBundle extends DeviceBundle implements BundleActivator
{
    /**
     * The fully qualified class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.bundle.RfidMatricsBspDeviceBundle"; //$NON-NLS-1$

    /**
     * The device category
     */
    public static final String[] DEVICE_CATEGORY = {
        "DeviceService" //$NON-NLS-1$
    };

    /**
     * The service names under which RFID Matrics Byte Stream Protocol (BSP)
     * Device Service implementations will be exported
     */
    public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService",
		DeviceService.SERVICE_NAME,
    };

    /**
     * Create the exported services; this simply defers to the superclass.
     */
    @Override
    protected void createExportedServices()
    {
        super.createExportedServices();
    }

    /**
     * Construct and return properties for registering a
     * RfidMatricsBspDeviceService
     *
     * @return Hashtable to be used when registering a RfidMatricsBspDeviceService
     * */
    @Override
    public Hashtable createProperties()
    {
        // Start from the superclass properties so its entries are kept. A put below with the same
        // key replaces the superclass value.
        Hashtable props = super.createProperties();

        // PID used to register with Configuration Admin
        props.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService"); //$NON-NLS-1$

        props.put(Constants.SERVICE_DESCRIPTION, "RFID Matrics Byte Stream Protocol (BSP) Device"); //$NON-NLS-1$
        props.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$

        props.put("DRIVER_ID", "RfidMatricsBspDevice"); //$NON-NLS-1$ //$NON-NLS-2$
        props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$

        props.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
        props.put("DEVICE_CLASS", "RfidMatricsBsp"); //$NON-NLS-1$
	
        return props;
    }

    @Override
    public Object createService(TransportService transportService)
    {
		// A fresh device is built for each transport passed in, so no two transports share one
		// device. The transport is attached before the device is returned, so the caller never
		// receives a device without it.
		DeviceService deviceService = new RfidMatricsBspDevice();
        deviceService.setTransport(transportService);
        return deviceService;
    }

    /**
     * Answer the name of transport interest for the receiver ; in this case, be
     * interested in a Byte Stream Protocol (Bsp) Transport service
     */
    @Override
    public String getInterestServiceName()
    {
        // This must stay the exact interface name of the BSP transport service, since the string
        // is compared by name and not checked against a class.
        return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService"; //$NON-NLS-1$
    }

    /**
     * Return the service names under which the receiver's created
     * RfidMatricsBspDeviceService instances are to be exported
     *
     * @return String[] of service interface class names
     */
    @Override
    public String[] getServiceNames()
    {
        // Both the BSP-specific and the generic DeviceService names are returned, so the device
        // can be found under either interface.
        return SERVICE_NAMES;
    }
}
