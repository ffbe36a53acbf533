/*
 * Registers the RFID Printronix PXML device as a managed OSGi bundle activator by filling in the
 * hooks of DeviceManaged: the registration properties, the exported service names, the transport
 * service name and a factory that wraps a given transport in a new RfidPrintronixPxmlDevice.
 */
package com.ibm.esc.rfid.printronix.pxml.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPxmlDeviceManaged
		extends DeviceManaged
		implements BundleActivator {
	/**
	 * Fully qualified name of this class, split into two string pieces that are joined.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid" + //$NON-NLS-1$
			".printronix.pxml.device.managed.RfidPrintronixPxmlDeviceManaged"; //$NON-NLS-1$
	public static final String[] DEVICE_CATEGORY = new String[] {
			"DeviceService" //$NON-NLS-1$
	};
	/**
	 * Two names are exported: the PXML device service and the generic DeviceService.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.rfid.printronix" + //$NON-NLS-1$
					".pxml.device.service.RfidPrintronixPxmlDeviceService", //$NON-NLS-1$
			DeviceService.SERVICE_NAME
	};

	protected void createExportedServices() {
		super.createExportedServices();
		/* nothing to add */
	}

	public Hashtable createProperties() {
		// Starts from the superclass table so its entries are kept, and each put below replaces
		// any entry with the same key.
		Hashtable properties = super.createProperties();

		/* set the service PID */
		properties
				.put(
						Constants.SERVICE_PID,
						"com.ibm.esc.rfid" + //$NON-NLS-1$
								".printronix.pxml.device.service.RfidPrintronixPxmlDeviceService"); //$NON-NLS-1$

		properties
				.put(
						Constants.SERVICE_DESCRIPTION,
						"RFID Printroinx XML Device Management Language (PXML) Device"); //$NON-NLS-1$

		properties
				.put(Constants.SERVICE_VENDOR,
						"IBM"); //$NON-NLS-1$

		/* set the driver id */
		properties
				.put(
						"DRIVER_ID", //$NON-NLS-1$
						"RfidPrintronixPxmlDevice"); //$NON-NLS-1$

		// Under OSGi, a higher ranking is preferred when several services match a lookup.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

		properties
				.put(
						"DEVICE_CATEGORY", //$NON-NLS-1$
						DEVICE_CATEGORY);

		properties
				.put(
						"DEVICE_REVISION", //$NON-NLS-1$
						"3.3.0"); //$NON-NLS-1$

		/* add a class name property */
		properties
				.put(
						"DEVICE_CLASS", "RfidPrintronixPxml"); //$NON-NLS-1$ //$NON-NLS-2$

		return properties;
	}

	public Object createService(TransportService transportService) {
		// Each call creates a new device, and it is bound to the given transport before it is
		// returned.
		DeviceService deviceService = new RfidPrintronixPxmlDevice();
		deviceService.setTransport(transportService);
		return deviceService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid" + //$NON-NLS-1$
				".printronix.pxml.transport.service.RfidPrintronixPxmlTransportService"; //$NON-NLS-1$
	}

	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller that changes it alters the names for
		// every later call.
		return SERVICE_NAMES;
	}
}
