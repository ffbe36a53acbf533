/*
 * Builds and describes an Alien ALR RFID device service for OSGi. createService wraps a given
 * transport in a new RfidAlienAlrDevice. createProperties and getServiceNames supply the
 * registration data, and getInterestServiceName names the transport service type this class asks
 * for.
 */
package com.ibm.esc.rfid.alien.alr.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidAlienAlrDeviceManaged extends DeviceManaged implements BundleActivator {
	public static final String CLASS_NAME = 
		"com.ibm.esc.rfid.alien.alr.device.managed.RfidAlienAlrDeviceManaged";
	public static final String [] DEVICE_CATEGORY = new String [] {"DeviceService"};
	public static final String [] SERVICE_NAMES;
	
	protected void createExportedServices() {
		super.createExportedServices();
	}
	
	/**
	 * Starts from the superclass table and adds to it, so any key set there with the same name is
	 * overwritten here.
	 */
	public Hashtable createProperties() {
		Hashtable result = super.createProperties();
		
		result.put("service.pid", "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");
		result.put("service.description", "RFID Alien ALR Device");
		result.put("service.vendor", "IBM");
		
		result.put("DRIVER_ID", "RfidAlienAlrDevice");
		// OSGi reads service.ranking only as an Integer, so the value is boxed rather than stored
		// as a string.
		result.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		result.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		
		result.put("DEVICE_REVISION", "3.3.0");
		result.put("DEVICE_CLASS", "RfidAlienAlr");
		
		return result;
	}

	/**
	 * The transport is attached before the device is returned, so callers get it already wired.
	 */
	public Object createService(TransportService service) {
		Object result = new RfidAlienAlrDevice();
		((DeviceService) result).setTransport(service);
		
		return result;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
	
	static {
		// A static initializer is needed because SERVICE_NAMES is final but declared without a
		// value. It runs once at class load, before getServiceNames can return it.
		SERVICE_NAMES = 
			new String [] {
				"com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService",
				DeviceService.SERVICE_NAME
			};
	}
}
