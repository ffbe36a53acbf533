/*
 * Builds and describes the device service for an Arcom IO board. The inherited base class calls
 * createService with a transport, and createService wraps that transport in a new ArcomIoDevice.
 * getInterestServiceName, getServiceNames and createProperties supply the transport name, the two
 * service names and the registration properties.
 */
package com.ibm.esc.arcom.io.device.managed;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class ArcomIoDeviceManaged extends DeviceManaged implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.managed.ArcomIoDeviceManaged";
	
	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService", 
		DeviceService.SERVICE_NAME
	};
	
	public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };
	
	
	public Hashtable createProperties() {
		// Starts from the superclass properties, so any key put below replaces the inherited
		// value.
		Hashtable result = super.createProperties();
		
		result.put("service.pid", "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");
		result.put("service.description", "Arcom IO Relay 8 in 8");
		result.put("service.vendor", "IBM");
		result.put("DRIVER_ID", "ArcomIoDevice");
		// The ranking is boxed because a Hashtable stores only objects.
		result.put("service.ranking", Integer.valueOf(6));
		result.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		result.put("DEVICE_REVISION", "3.3.0");
		result.put("DEVICE_CLASS", "ArcomIo");
		
		return result;
	}

	protected void createExportedServices() {
		super.createExportedServices();
	}

	public Object createService(TransportService transport) {
		// Each call builds a separate device, and the transport is set before the device is
		// returned.
		DeviceService deviceService = new ArcomIoDevice();
		deviceService.setTransport(transport);
		return deviceService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
