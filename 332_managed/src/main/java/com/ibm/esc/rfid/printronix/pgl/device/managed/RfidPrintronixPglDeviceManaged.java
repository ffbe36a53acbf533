/*
 * Registers an RFID Printronix PGL device with OSGi as a bundle activator, building on the
 * DeviceManaged base. createService wraps a given transport in a new RfidPrintronixPglDevice,
 * createProperties extends the base registration properties, and getServiceNames lists the
 * interfaces the service is exported under.
 */
package com.ibm.esc.rfid.printronix.pgl.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPglDeviceManaged extends DeviceManaged implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.managed.RfidPrintronixPglDeviceManaged";

	/**
	 * Stored as the DEVICE_CATEGORY registration property in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY = { "DeviceService" };

	/**
	 * The first name matches the SERVICE_PID set in createProperties.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService",
			DeviceService.SERVICE_NAME };

	/**
	 * Only delegates, so behavior is the superclass's.
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries, and any key put below overwrites
		// the inherited value.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix Graphics Language (PGL) Device");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidPrintronixPglDevice");
		// Under OSGi rules, a higher ranking is preferred when several services match one lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
		return properties;
	}

	public Object createService(TransportService transportService) {
		// Each call creates a separate device bound to the transport passed in.
		DeviceService deviceService = new RfidPrintronixPglDevice();
		deviceService.setTransport(transportService);
		return deviceService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
