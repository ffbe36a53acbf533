package com.ibm.esc.rfid.feig.obidiscan.pr.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Class <code>RfidFeigObidiscanPrDeviceBundle</code> is the factory of
 * RFID Feig OBID i-scan PR device service. An instance of this class should be
 * loaded as an OSGi Bundle.
 */
public class RfidFeigObidiscanPrDeviceBundle extends DeviceBundle implements BundleActivator {

    /**
     * CLASS_NAME is a String variable that represents the class name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.bundle.RfidFeigObidiscanPrDeviceBundle"; //$NON-NLS-1$

    /**
     * <code>DEVICE_CATEGORY</code> is a String variable that represents a device category.
     */
    public static final String[] DEVICE_CATEGORY = {"DeviceService"};

    /**
     * <code>SERVICE_NAMES</code> is a list of Strings representing the name of the services that
     * the bundle registers.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService",
            DeviceService.SERVICE_NAME};

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.device.bundle.DeviceBundle#createExportedServices()
     */
    @Override
    protected void createExportedServices() {
        super.createExportedServices();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.device.bundle.DeviceBundle#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starting from the superclass properties means each put below adds a key or replaces a
        // default of the same name.
        Hashtable properties = super.createProperties();
        // The pid repeats the first entry of SERVICE_NAMES, so keep the two in step if the service
        // interface is renamed.
        properties.put("service.pid", "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService");
        properties.put("service.description", "RFID Feig OBID i-scan PR Device");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidFeigObidiscanPrDevice");
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidFeigObidiscanPr");
        return properties;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.device.bundle.DeviceBundle#createService(com.ibm.esc.transport.service.TransportService)
     */
    @Override
    public Object createService(TransportService transport) {
        // Each call builds a new device, so every transport gets its own device instance.
        DeviceService service = new RfidFeigObidiscanPrDevice();
        // The transport is set before the service is returned, so the caller never receives an
        // unbound device.
        service.setTransport(transport);
        return service;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.device.bundle.DeviceBundle#getInterestServiceName()
     */
    @Override
    public String getInterestServiceName() {
        // This name must match the transport type that createService expects to be handed.
        return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.device.bundle.DeviceBundle#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
