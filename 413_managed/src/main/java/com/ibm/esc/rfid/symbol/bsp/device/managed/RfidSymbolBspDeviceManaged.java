/*
 * Supplies the settings and factory method for a managed RFID Symbol BSP device by overriding
 * DeviceManaged hooks. createProperties adds registration properties to the base set,
 * createService builds a new RfidSymbolBspDevice wired to a given TransportService, and
 * getServiceNames and getInterestServiceName return fixed names.
 */
package com.ibm.esc.rfid.symbol.bsp.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This class is a managed device implementation that manages the lifecycle of the
 * <code>RfidSymbolBspDevice</code>.
 */
public class RfidSymbolBspDeviceManaged extends DeviceManaged implements BundleActivator {

	// The name of this class.
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.managed.RfidSymbolBspDeviceManaged";

	// The device category.
	public static final String[] DEVICE_CATEGORY = new String[]{ "DeviceService" };

	// The services that this device exports.
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService",
			DeviceService.SERVICE_NAME };

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createExportedServices()
	 */
	protected void createExportedServices() {
		// Only delegates, so no services beyond the base class's are added here.
		super.createExportedServices();
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createProperties()
	 */
	public Hashtable createProperties() {
		// Building on the superclass table keeps its entries; any same key put below replaces the
		// base value.
		Hashtable properties = super.createProperties();
		properties.put("service.pid", "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
		properties.put("service.description", "RFID Symbol Byte Stream Protocol (BSP) Device"); //$NON-NLS-1$
		properties.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DRIVER_ID", "RfidSymbolBspDevice"); //$NON-NLS-1$
		// Under the OSGi service.ranking convention, a higher value is preferred when several
		// matching services exist.
		properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
		// The table stores the shared static array itself, so a change to its elements is seen by
		// every holder of that reference.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidSymbolBsp");
		return properties;
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createService(com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService interestServiceInstance) {
		// Each call yields a fresh device, and the transport is set before it is returned, so no
		// caller gets an unbound device.
		DeviceService deviceService = new RfidSymbolBspDevice();
		deviceService.setTransport(interestServiceInstance);
		return deviceService;
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
	}
	
	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		// The shared static array is returned directly, not a copy.
		return SERVICE_NAMES;
	}
}
