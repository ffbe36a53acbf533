/*
 * Publishes an RFID device driver as OSGi services on top of DeviceBundle. createProperties
 * extends the superclass registration properties with identity, ranking and category entries.
 * createService wraps a given TransportService in a new RfidMatricsBspDevice.
 * getInterestServiceName returns a transport service name, and getServiceNames lists the names the
 * device is exported under.
 */
package com.ibm.esc.rfid.matrics.bsp.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidMatricsBspDeviceBundle extends DeviceBundle implements BundleActivator {

	public static final String[] DEVICE_CATEGORY = {"DeviceService"};
	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.bundle.RfidMatricsBspDeviceBundle";
	/**
	 * getServiceNames returns this array, so the device is offered under both the device-specific
	 * name and the generic DeviceService name.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService", DeviceService.SERVICE_NAME };
    
	protected void createExportedServices() {
    	super.createExportedServices();
    }
    
    public Hashtable createProperties() {
        Hashtable props = super.createProperties();
        props.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService");
        props.put(Constants.SERVICE_DESCRIPTION, "RFID Matrics Byte Stream Protocol (BSP) Device");
        props.put(Constants.SERVICE_VENDOR,"IBM");
        // getSimpleName yields "RfidMatricsBspDevice", the class name without its package.
        props.put("DRIVER_ID",RfidMatricsBspDevice.class.getSimpleName());
        // In OSGi, a higher ranking wins when several services match the same lookup.
        props.put(Constants.SERVICE_RANKING,Integer.valueOf(6));
        props.put("DEVICE_CATEGORY",DEVICE_CATEGORY);
        props.put("DEVICE_REVISION","3.3.0");
        props.put("DEVICE_CLASS","RfidMatricsBsp");
    	return props;
    }

    public Object createService(TransportService transport) {
		DeviceService service = new RfidMatricsBspDevice();
		service.setTransport(transport);
        return service;	
    }

    public String getInterestServiceName() {
         return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
    }
    
	public String[] getServiceNames() {
		// Returns the shared static array itself, not a copy.
		return SERVICE_NAMES;
	}

}
