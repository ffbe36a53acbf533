package com.ibm.esc.arcom.io.device.bundle;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Arcom IO Device bundle.
 */
public class ArcomIoDeviceBundle extends DeviceBundle implements BundleActivator {
	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.bundle.ArcomIoDeviceBundle";
	/**
	 * Device category.
	 */
	public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" };
	/**
	 * Service names.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService",
			DeviceService.SERVICE_NAME };

	/**
	 * Creates exported services.
	 */
	protected void createExportedServices() {
		// super
		super.createExportedServices();
	}

	/**
	 * Creates properties.
	 *
	 * @return property table
	 */
	public Hashtable createProperties() {
		// super
		Hashtable results = super.createProperties();
		// persistent identifier
		results.put("service.pid",
				"com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService");
		// service description
		results.put("service.description",
				"Arcom IO Relay 8 in 8");
		// service vendor
		results.put("service.vendor",
				"IBM");
		// driver identifier
		results.put("DRIVER_ID",
				"ArcomIoDevice");
		// ranking
		results.put("service.ranking",
				Integer.valueOf(6));
		// device category
		results.put("DEVICE_CATEGORY",
				DEVICE_CATEGORY);
		// device revision
		results.put("DEVICE_REVISION",
				"3.3.0");
		// device class
		results.put("DEVICE_CLASS",
				"ArcomIo");
		// return
		return results;
	}

	/**
	 * Creates service.
	 *
	 * @param transport
	 * transport
	 *
	 * @return service
	 */
	public Object createService(TransportService transport) {
		// create
		DeviceService service = new ArcomIoDevice();
		// set transport
		service.setTransport(transport);
		// return
		return service;
	}

	/**
	 * Gets interest service name.
	 *
	 * @return interest service name
	 */
	public String getInterestServiceName() {
		// Names the transport service this device works over, matching the TransportService that
		// createService receives; it has to stay identical to the transport's own service name
		// string.
		return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
	}

	/**
	 * Gets service names.
	 *
	 * @return service names
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so an element changed by a caller alters the
		// names for every later call. Each name should be a type the ArcomIoDevice built in
		// createService actually implements.
		return SERVICE_NAMES;
	}
}
