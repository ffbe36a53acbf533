/*
 * Registers an Intermec BRI RFID device as an OSGi service by extending the generic device bundle.
 * It supplies the registration properties, the service names, and the name of the transport
 * service it depends on, and it builds one RfidIntermecBriDevice for each transport it is given.
 */
package com.ibm.esc.rfid.intermec.bri.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RfidIntermecBriDeviceBundle extends DeviceBundle implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.bundle.RfidIntermecBriDeviceBundle";

	public static final String 	DEVICE_CATEGORY[]	= new String[] { "DeviceService" };

	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",
		DeviceService.SERVICE_NAME
	};

	protected void createExportedServices() {
		super.createExportedServices();
	}

	public Hashtable createProperties() {
		// Builds on the superclass properties; any key set below overwrites a value the superclass
		// placed under that key.
		final Hashtable p = super.createProperties();
		p.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService");
		p.put(Constants.SERVICE_DESCRIPTION, "RFID Intermec Basic Reader Interface (BRI) Device");
		p.put(Constants.SERVICE_VENDOR, "IBM");
		p.put("DRIVER_ID", "RfidIntermecBriDevice");
		// OSGi reads service.ranking only as an Integer, so the value is boxed rather than stored
		// as a string.
		p.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		p.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		p.put("DEVICE_REVISION", "3.3.0");
		p.put("DEVICE_CLASS", "RfidIntermecBri");
		return p;
	}

	public Object createService(final TransportService transportService) {
		// The transport is set before the device is returned.
		final DeviceService deviceService = new RfidIntermecBriDevice();
		deviceService.setTransport(transportService);
		return deviceService;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
	}

	public String[] getServiceNames() {
		// Lists the device-specific interface name first, then the generic DeviceService name.
		return SERVICE_NAMES;
	}
}
