/*
 * Supplies what the inherited device factory needs to publish Arcom IO relay devices as OSGi
 * services: two service names, registration properties, the transport service name it watches for,
 * and a method that wraps a given transport in a new ArcomIoDevice.
 */
package com.ibm.esc.arcom.io.device.factory;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class ArcomIoDeviceFactory extends DeviceFactory implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.factory.ArcomIoDeviceFactory";
	/**
	 * Returned by getServiceNames, with the Arcom-specific name first and then the generic device
	 * service name.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService",
			DeviceService.SERVICE_NAME };
	public static final String[] DEVICE_CATEGORY = 
		new String[] { 
			"DeviceService" };
	@Override
	protected void createExportedServices() {
		super.createExportedServices() ;
	}

	@Override
	public Hashtable createProperties() {
		// Extends the inherited properties; a key the superclass already set is overwritten by the
		// puts below.
		Hashtable theProperties = super.createProperties();
		theProperties.put(Constants.SERVICE_PID, "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");
		theProperties.put(Constants.SERVICE_DESCRIPTION, "Arcom IO Relay 8 in 8");
		theProperties.put(Constants.SERVICE_VENDOR, "IBM");
		theProperties.put("DRIVER_ID", "ArcomIoDevice");
		// OSGi expects service.ranking as an Integer, and a higher value is preferred when
		// services match equally.
		theProperties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		theProperties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		theProperties.put("DEVICE_REVISION", "3.3.0");
		theProperties.put("DEVICE_CLASS", "ArcomIo");
		return theProperties;
	}

	public Object createService(TransportService theTransport) {
		// Each call builds a new device.
		DeviceService theService = new ArcomIoDevice();
		theService.setTransport(theTransport);
		return theService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
