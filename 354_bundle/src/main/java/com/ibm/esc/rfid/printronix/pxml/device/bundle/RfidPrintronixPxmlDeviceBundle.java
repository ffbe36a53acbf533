/*
 * Registers a Printronix XML RFID device driver in an OSGi framework on top of the DeviceBundle
 * base class. createService builds one RfidPrintronixPxmlDevice for each TransportService it is
 * given. getInterestServiceName names the transport service interface this bundle depends on.
 * createProperties and getServiceNames describe how the device is published.
 */
package com.ibm.esc.rfid.printronix.pxml.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * An OSGi bundle object that plugs a Printronix XML M2M device driver into an
 * OSGi framework.
 */
public class RfidPrintronixPxmlDeviceBundle extends DeviceBundle implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.bundle.RfidPrintronixPxmlDeviceBundle"; //$NON-NLS-1$

	/**
	 * Published as the DEVICE_CATEGORY property in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY = { "DeviceService" }; //$NON-NLS-1$

	/**
	 * Returned by getServiceNames; the first entry matches the service.pid set in
	 * createProperties.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService", //$NON-NLS-1$
			DeviceService.SERVICE_NAME };

	/**
	 * Construct an Printronix XML M2M driver bundle.
	 * 
	 */
	public RfidPrintronixPxmlDeviceBundle() {

	}

	/**
	 * Adds nothing to the superclass exports.
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	public Hashtable createProperties() {
		// Hashtable.put replaces any value the superclass already set for the same key.
		Hashtable properties = super.createProperties();
		properties
				.put(
						"service.pid", //$NON-NLS-1$
						"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService"); //$NON-NLS-1$
		properties
				.put(
						"service.description", //$NON-NLS-1$
						"RFID Printroinx XML Device Management Language (PXML) Device"); //$NON-NLS-1$
		properties.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DRIVER_ID", "RfidPrintronixPxmlDevice"); //$NON-NLS-1$ //$NON-NLS-2$
		// The ranking is boxed as an Integer because a Hashtable holds only objects.
		properties
				.put("service.ranking", //$NON-NLS-1$
						Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "RfidPrintronixPxml"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService(TransportService transport) {
		// Each call makes a separate device; the transport is not checked for null here.
		DeviceService device = new RfidPrintronixPxmlDevice();
		device.setTransport(transport);
		return device;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService"; //$NON-NLS-1$
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
