/*
 * Builds an RFID Symbol BSP device service for each transport service it is handed, binding the
 * new device to that transport. It also describes the device through a property table and reports
 * the service names it is published under.
 */
package com.ibm.esc.rfid.symbol.bsp.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidSymbolBspDeviceFactory extends DeviceFactory implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.factory.RfidSymbolBspDeviceFactory";

	public static final String[] DEVICE_CATEGORY = { "DeviceService" };

	/**
	 * The first entry also serves as the service PID in createProperties, so reordering this array
	 * changes the PID.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService",
			DeviceService.SERVICE_NAME };

	protected void createExportedServices() {
		super.createExportedServices();
	}

	@SuppressWarnings("rawtypes")
	public Hashtable createProperties() {
		// Starts from the superclass properties, so each put here adds a key or replaces an
		// inherited value.
		Hashtable props = super.createProperties();
		props.put(Constants.SERVICE_PID, SERVICE_NAMES[0]);
		props.put(Constants.SERVICE_DESCRIPTION,
				"RFID Symbol Byte Stream Protocol (BSP) Device");
		props.put(Constants.SERVICE_VENDOR, "IBM");
		props.put("DRIVER_ID",
				"RfidSymbolBspDevice");
		// OSGi reads service.ranking as an Integer, and a higher rank is preferred among services
		// with the same name.
		props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION",
				"3.3.0");
		props.put("DEVICE_CLASS",
				"RfidSymbolBsp");

		return props;
	}

	public Object createService(TransportService transportService) {
		// Each call builds a new device, so no device instance is shared between transports.
		DeviceService deviceService = new RfidSymbolBspDevice();
		deviceService.setTransport(transportService);
		return deviceService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
	}

	/**
	 * Returns the constant array itself rather than a copy.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
