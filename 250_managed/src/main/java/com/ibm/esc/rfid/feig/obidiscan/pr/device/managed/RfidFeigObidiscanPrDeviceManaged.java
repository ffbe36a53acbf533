/*
 * Supplies the registration details for an RFID Feig OBID i-scan PR device: the service names it
 * exports, the properties it registers with, and a factory that wraps a given transport in a new
 * RfidFeigObidiscanPrDevice.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This is the device managed service for the RFID Feig OBID i-scan PR device.
 */
public class RfidFeigObidiscanPrDeviceManaged extends DeviceManaged
		implements BundleActivator {
	public static final String CLASS_NAME
			= "com.ibm.esc.rfid.feig.obidiscan.pr.device.managed."
					  + "RfidFeigObidiscanPrDeviceManaged";

	public static final String[] DEVICE_CATEGORY = { "DeviceService" };
	/**
	 * The first name repeats the SERVICE_PID value set in createProperties, so the two strings
	 * must be changed together.
	 */
	public static final String[] SERVICE_NAMES =
			new String[] {
							  "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService",
							  DeviceService.SERVICE_NAME };

	/**
	 * Only delegates to the base class and adds no further exported services.
	 */
	protected void createExportedServices () {
		super.createExportedServices();
	}

	/**
	 * Starts from the base class's properties and adds or overwrites these keys; the ranking is
	 * boxed as an Integer because OSGi reads service.ranking as an Integer.
	 */
	public Hashtable createProperties () {
		final Hashtable hashtable =
				super.createProperties();

		hashtable.put(
				Constants.SERVICE_PID,
				"com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService");
		hashtable.put(
				Constants.SERVICE_DESCRIPTION,
				"RFID Feig OBID i-scan PR Device");
		hashtable.put(
				Constants.SERVICE_VENDOR,
				"IBM");
		hashtable.put(
				"DRIVER_ID",
				"RfidFeigObidiscanPrDevice");
		hashtable.put(
				Constants.SERVICE_RANKING,
				Integer.valueOf(6));
		hashtable.put(
				"DEVICE_CATEGORY",
				DEVICE_CATEGORY);
		hashtable.put(
				"DEVICE_REVISION",
				"3.3.0");
		hashtable.put(
				"DEVICE_CLASS",
				"RfidFeigObidiscanPr");

		return
				hashtable;
	}

	/**
	 * Each call builds a new device instance, so separate transports never share one device
	 * object.
	 */
	public Object createService (final TransportService transportService) {
		final DeviceService deviceService =
				new RfidFeigObidiscanPrDevice();

		deviceService.setTransport(transportService);

		return
				deviceService;
	}

	public String getInterestServiceName () {
		return
				"com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
	}

	public String[] getServiceNames () {
		return
				SERVICE_NAMES;
	}
}
