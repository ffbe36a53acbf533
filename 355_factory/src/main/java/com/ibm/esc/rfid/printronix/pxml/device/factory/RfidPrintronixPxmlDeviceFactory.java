/*
 * Supplies registration properties and device instances for a PXML RFID device driver on top of
 * DeviceFactory. createProperties adds identity, PID, ranking and category entries to the
 * superclass properties, and createService attaches a given TransportService to a new
 * RfidPrintronixPxmlDevice. getInterestServiceName names the PXML transport service interface.
 */
package com.ibm.esc.rfid.printronix.pxml.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RFID Device Factory for a PXML Driver.
 */
public class RfidPrintronixPxmlDeviceFactory extends DeviceFactory implements
		BundleActivator {

	public static final String[] DEVICE_CATEGORY = { "DeviceService" };

	/**
	 * The PXML-specific name comes first, then the generic DeviceService name; getServiceNames
	 * hands out this same array.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService",
			DeviceService.SERVICE_NAME };

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.factory.RfidPrintronixPxmlDeviceFactory";

	protected void createExportedServices() {

		super.createExportedServices();

	}

	public Hashtable createProperties() {

		// Entries put below replace any superclass value stored under the same key.
		Hashtable props = super.createProperties();

		props
				.put(
						Constants.SERVICE_PID,
						"com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService");

		props.put(Constants.SERVICE_DESCRIPTION,
				"RFID Printroinx XML Device Management Language (PXML) Device");

		props.put(Constants.SERVICE_VENDOR, "IBM");

		props.put("DRIVER_ID", "RfidPrintronixPxmlDevice");

		// Stored as an Integer, the type OSGi expects for service.ranking.
		props.put("service.ranking", Integer.valueOf(6));

		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

		props.put("DEVICE_REVISION", "3.3.0");

		props.put("DEVICE_CLASS", "RfidPrintronixPxml");

		return props;
	}

	public Object createService(TransportService service) {

		// Each call builds a fresh device, so no two transports share an instance.
		DeviceService devSrvc = new RfidPrintronixPxmlDevice();
		devSrvc.setTransport(service);
		return devSrvc;

	}

	public String getInterestServiceName() {

		return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";

	}

	public String[] getServiceNames() {

		return SERVICE_NAMES;

	}
}
