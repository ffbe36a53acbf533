/*
 * Builds RFID SAMSys CHUMP device services: getInterestServiceName names the transport service
 * type it watches for, and createService wraps a given transport in a new RfidSamsysChumpDevice.
 * The device is offered under SERVICE_NAMES with the properties from createProperties.
 */
package com.ibm.esc.rfid.samsys.chump.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidSamsysChumpDeviceFactory extends DeviceFactory implements BundleActivator {
    public static final String CLASS_NAME = RfidSamsysChumpDeviceFactory.class.getName();
    public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };
    /**
     * getServiceNames returns both names, and the first matches the service.pid set in
     * createProperties.
     */
    public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService", DeviceService.SERVICE_NAME };
    protected void createExportedServices() {
        super.createExportedServices();
    }
    public Hashtable createProperties() {
        // Starts from the base properties, so each entry put below overwrites any base entry with
        // the same key.
        Hashtable xResult = super.createProperties();
        xResult.put("service.pid", "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService");
        xResult.put("service.description", "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device");
        xResult.put("service.vendor", "IBM");
        xResult.put("DRIVER_ID", "RfidSamsysChumpDevice");
        // Boxed as an Integer because OSGi reads service.ranking as an Integer, and a higher value
        // ranks this service ahead of lower ones.
        xResult.put("service.ranking", Integer.valueOf(6));
        xResult.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        xResult.put("DEVICE_REVISION", "3.3.0");
        xResult.put("DEVICE_CLASS", "RfidSamsysChump");
        return xResult;
    }
    public Object createService(TransportService transportService) {
        // each device uses a single dedicated transport.
        DeviceService xResult = new RfidSamsysChumpDevice();
        // The transport is set before returning, so the device is never handed out without it.
        xResult.setTransport(transportService);
        return xResult;
    }
    public String getInterestServiceName() {
        // listens for comprehensive heuristic unified messaging protocol
        return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
    }
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
