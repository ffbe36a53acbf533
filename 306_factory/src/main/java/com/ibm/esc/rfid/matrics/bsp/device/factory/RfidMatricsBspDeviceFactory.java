package com.ibm.esc.rfid.matrics.bsp.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This factory performs the following roles:
 * <ul>
 * <li>Exports the device service for RFID Matrics Byte Stream Protocol (BSP)
 * Devices.</li>
 * <li>Listens to the transport service needed by an device service upon
 * creating and exporting its device service.</li>
 * </ul>
 */
public class RfidMatricsBspDeviceFactory extends DeviceFactory implements
		BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.factory.RfidMatricsBspDeviceFactory";

	public static final String DEVICE_CATEGORY[] = { "DeviceService" };

	/**
	 * The service names exported by factory bundle.
	 */
	public static final String SERVICE_NAMES[] = { "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService",
			DeviceService.SERVICE_NAME
	};

	/**
	 * Creates the exported services by delegating to <code>DeviceFactory</code>.
	 *
	 * @see DeviceFactory#createExportedServices()
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	/**
	 * Creates property table for exported device service.
	 *
	 * @see DeviceFactory#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the superclass table; each put below replaces any entry with the same key.
		Hashtable props = super.createProperties();

		/*
		 * service and device service properties
		 */
		props.put("service.pid", "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService");
		props.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Device");
		props.put("service.vendor", "IBM");
		props.put("DRIVER_ID", "RfidMatricsBspDevice");
		props.put("service.ranking", Integer.valueOf(6));
		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION", "3.3.0");
		props.put("DEVICE_CLASS", "RfidMatricsBsp");

		return props;
	}

	/**
	 * Creates a device service.
	 *
	 * @param service transport service needed by the created device service
	 * @see DeviceFactory#createService(TransportService)
	 */
	public Object createService(TransportService service) {
		DeviceService deviceService = new RfidMatricsBspDevice();
		// The transport is attached before the device is returned, so the device has it when the
		// factory exports it.
		deviceService.setTransport(service);

		return deviceService;
	}

	/**
	 * Returns the interested transport service.
	 *
	 * @see DeviceFactory#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		// Must match the name the transport bundle registers under, since this factory only
		// creates a device for a transport service found by this name.
		return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
	}

	/**
	 * Returns the services names exported by this bundle.
	 *
	 * @see DeviceFactory#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, not a copy, so a change made to it by a caller
		// alters the exported names for every later call.
		return SERVICE_NAMES;
	}
}
