package com.ibm.esc.rfid.intermec.bri.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * <p>
 * Managed representation of the Intermec RFID Basic Reader Interface (BRI)
 * Device Service. This type creates and registers instances of the
 * <code>com.ibm.esc.rfid.intermec.bri.device.service</code> as per the
 * documented behavior of DeviceManaged.
 * </p>
 * 
 * <p>
 * Every Configuration Admin registers types as per the documented behavior of
 * DeviceManaged
 * </p>
 * 
 * Each instance has the following properties:
 * <ul>
 * <li>"DEVICE_CATEGORY" : <code>DeviceService</code></li>
 * <li>"DEVICE_CLASS" : <code>RfidIntermecBri</code></li>
 * <li>"DEVICE_REVISION" : <code>3.3.0</code></li>
 * <li>"DRIVER_ID" : <code>RfidIntermecBriDevice</code></li>
 * </ul>
 * 
 * The <code>DEVICE_CATEGORY</code> property of each instance has a value of
 * <code>DeviceService</code>.
 * 
 * @see com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService
 */
public class RfidIntermecBriDeviceManaged
		extends
		DeviceManaged
		implements
		BundleActivator {
	/**
	 * <p>
	 * Name of the class implementing this type.
	 * </p>
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.intermec.bri.device.managed.RfidIntermecBriDeviceManaged";
	/**
	 * <p>
	 * Device categories provided by this type.
	 * </p>
	 */
	public static final String[] DEVICE_CATEGORY =
		new String[] { "DeviceService" };
	/**
	 * <p>
	 * List of service interfaces implemented by instances of this type.
	 * </p>
	 */
	public static final String[] SERVICE_NAMES =
		new String[] { "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",
				DeviceService.SERVICE_NAME };

	/**
	 * <p>
	 * Overridden to delegate to the superclass implementation.
	 * </p>
	 * 
	 * @see com.ibm.esc.device.managed.DeviceManaged#createExportedServices()
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	/**
	 * <p>
	 * Overridden to add the properties of this device type.
	 * </p>
	 * 
	 * @see com.ibm.esc.device.managed.DeviceManaged#createProperties()
	 */
	public Hashtable createProperties() {
		// Keys put below replace any of the same name already set by the superclass.
		Hashtable properties = super.createProperties();
		// This value equals the first entry of SERVICE_NAMES, so the two must be changed together.
		properties.put("service.pid",
			"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService");
		properties.put("service.description",
			"RFID Intermec Basic Reader Interface (BRI) Device");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidIntermecBriDevice");
		properties.put("service.ranking", Integer.valueOf(6));
		// The static array itself is stored, so every instance's properties share one array;
		// changing its contents changes them all.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidIntermecBri");
		return properties;
	}

	/**
	 * <p>
	 * Overridden to create an instance using the given transport.
	 * </p>
	 * 
	 * @param transportService
	 *            an instance of the <code>TransportService</code> interface.
	 * @return An instance of the <code>RfidIntermecBriDeviceService</code>
	 *         interface.
	 * @see com.ibm.esc.device.managed.DeviceManaged#createService(com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService transportService) {
		// Each call builds a new device, so each transport gets its own instance.
		DeviceService deviceService =
			new RfidIntermecBriDevice();
		// The transport is set before the device is returned, so a caller never receives one
		// without its transport.
		deviceService.setTransport(transportService);
		return deviceService;
	}

	/**
	 * <p>
	 * Overridden to return the name of a transport.
	 * </p>
	 * 
	 * @see com.ibm.esc.device.managed.DeviceManaged#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		// This must match the transport interface name exactly, since it is compared as a plain
		// string.
		return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
	}

	/**
	 * <p>
	 * Overridden to return the list of service implemented by this type.
	 * </p>
	 * 
	 * @see com.ibm.esc.device.managed.DeviceManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		// This returns the shared static array, not a copy, so a caller that writes into it alters
		// the names for every instance.
		return SERVICE_NAMES;
	}
}
