/*
 * Builds, as an OSGi bundle activator, Symbol BSP RFID device objects around given transport
 * services and describes them for publishing. createService pairs a new device with the transport
 * passed in, createProperties extends the superclass property table with this driver's identity
 * and ranking, and getServiceNames and getInterestServiceName supply the names used for export and
 * for the transport of interest.
 */
package com.ibm.esc.rfid.symbol.bsp.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidSymbolBspDeviceFactory extends DeviceFactory implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.factory.RfidSymbolBspDeviceFactory";

	public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };

	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService",
			DeviceService.SERVICE_NAME };

	protected void createExportedServices() {
		super.createExportedServices();
	}

	/**
	 * Return the Hashtable of properties for the service.
	 * 
	 * @return Hashtable of properties.
	 */
	public Hashtable createProperties() {
		// Starts from the superclass table so its entries stay; any key put below replaces a
		// superclass entry of the same name.
		final Hashtable properties = super.createProperties();
		properties.put(org.osgi.framework.Constants.SERVICE_PID,
				"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
		properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
				"RFID Symbol Byte Stream Protocol (BSP) Device");
		properties.put(org.osgi.framework.Constants.SERVICE_VENDOR,
				"IBM");
		properties.put("DRIVER_ID", "RfidSymbolBspDevice");
		// Stored as an Integer object because Hashtable holds only objects; OSGi prefers
		// higher-ranked services when several match.
		properties.put(org.osgi.framework.Constants.SERVICE_RANKING,
				Integer.valueOf(6));
		// The shared array itself is stored, not a copy.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidSymbolBsp");
		return properties;
	}

	/**
	 * Create a device object for the specified TransportService
	 * object.
	 * 
	 * @param transport TransportService.
	 */
	public Object createService(TransportService transport) {
		final DeviceService device;
		device = new RfidSymbolBspDevice();
		// The transport is attached before the device is returned, so callers never receive a
		// device without one.
		device.setTransport(transport);
		return device;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
	}

	public String[] getServiceNames() {
		// Returns the shared static array rather than a copy.
		return SERVICE_NAMES;
	}
}
