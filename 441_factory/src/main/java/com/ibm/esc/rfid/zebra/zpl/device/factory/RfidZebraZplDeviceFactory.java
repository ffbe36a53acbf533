/*
 * Supplies the service framework with RFID Zebra ZPL devices. createService builds a new device
 * wired to a given transport service, createProperties describes it for registration, and
 * getServiceNames lists the names it is exported under.
 */
package com.ibm.esc.rfid.zebra.zpl.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidZebraZplDeviceFactory extends DeviceFactory implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.factory.RfidZebraZplDeviceFactory";

	public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };

	/**
	 * Pairs the device-specific interface name with the generic DeviceService name, so the device
	 * can be found under either.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService",
			DeviceService.SERVICE_NAME };

	/**
	 * @see com.ibm.esc.device.factory.DeviceFactory#createExportedServices()
	 */
	protected void createExportedServices() {
		// Only delegates, adding no services beyond those of the superclass.
		super.createExportedServices();
	}

	public Hashtable createProperties() {
		// Starts from the superclass properties; any key put below replaces a value the superclass
		// set for it.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService");
		properties.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL II Device");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "RfidZebraZplDevice");
		// Boxed as an Integer because OSGi reads service.ranking only as an Integer.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidZebraZpl");
		return properties;
	}

	public Object createService(TransportService transportService) {
		// Each call yields a new device, bound to the given transport before it is returned.
		DeviceService device = new RfidZebraZplDevice();
		device.setTransport(transportService);
		return device;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
	}

	/**
	 * @see com.ibm.esc.device.factory.DeviceFactory#getServiceNames()
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
