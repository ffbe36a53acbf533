/*
 * OSGi bundle activator that plugs the Feig OBID i-scan PR device into the generic DeviceBundle
 * machinery by overriding its hooks. It names the transport service it is interested in, creates a
 * new RfidFeigObidiscanPrDevice bound to a given transport, and supplies the service names and
 * registration properties the device is published with.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Bundle activator for RfidFeigObidiscanPrDevice.
 * 
 */
public class RfidFeigObidiscanPrDeviceBundle extends DeviceBundle implements
		BundleActivator {
	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = RfidFeigObidiscanPrDeviceBundle.class
			.getName();

	/**
	 * Device categories.
	 */
	public static final String DEVICE_CATEGORY[] = new String[] { "DeviceService" };

	/**
	 * Service names.
	 */
	public static final String SERVICE_NAMES[] = new String[] {
			"com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService",
			DeviceService.SERVICE_NAME };

	/**
	 * Constructor.
	 */
	public RfidFeigObidiscanPrDeviceBundle() {
		super();
	}

	/**
	 * @see com.ibm.esc.device.bundle.DeviceBundle#createExportedServices()
	 */
	protected void createExportedServices() {
		// Adds nothing to the base behaviour, so the exported services are exactly those the base
		// class creates.
		super.createExportedServices();
	}

	/**
	 * @see com.ibm.esc.device.bundle.DeviceBundle#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the base class's properties and then adds or overwrites keys; every value
		// put here is non-null, as Hashtable requires.
		Hashtable properties = super.createProperties();

		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService");
		properties.put(Constants.SERVICE_DESCRIPTION,
				"RFID Feig OBID i-scan PR Device");
		properties.put(Constants.SERVICE_VENDOR, "IBM");

		properties.put("DRIVER_ID", "RfidFeigObidiscanPrDevice");
		// Ranking is boxed as an Integer, the type OSGi requires for a ranking to take effect.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		// The shared static array is stored by reference, not copied.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidFeigObidiscanPr");

		return properties;
	}
	
	/**
	 * @see com.ibm.esc.device.bundle.DeviceBundle#createService(com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService transport) {
		// A new device is built on each call and given its transport before it is returned.
		DeviceService device = new RfidFeigObidiscanPrDevice();
		device.setTransport(transport);
		return device;
	}

	/**
	 * @see com.ibm.esc.device.bundle.DeviceBundle#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
	}

	/**
	 * @see com.ibm.esc.device.bundle.DeviceBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself; its first entry equals the SERVICE_PID set in
		// createProperties.
		return SERVICE_NAMES;
	}
}
