package com.ibm.esc.rfid.zebra.zpl.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidZebraZplDeviceManaged
	extends	DeviceManaged
	implements BundleActivator
{
	/**
	 * Literal copy of this class's qualified name; it does not follow a rename or package move.
	 */
	final public static String
		CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.managed.RfidZebraZplDeviceManaged";

	final public static String[]
		DEVICE_CATEGORY = {
			"DeviceService"
		};

	final public static String[]
		SERVICE_NAMES = {
			"com.ibm.esc.rfid.zebra.zpl.device.service." +
				"RfidZebraZplDeviceService",
			DeviceService.SERVICE_NAME
		};

	/**
	 * Initiates building of the array of exported OSGi services.
	 */

	protected void createExportedServices()
	{
		super.createExportedServices();
	}

	/**
	 * Service registration properties of this device manager.
	 */

	public java.util.Hashtable createProperties()
	{
		java.util.Hashtable properties = super.createProperties();

		// The PID repeats the first name in SERVICE_NAMES as a literal, so renaming the service
		// interface means updating both strings.
		properties.put(
			Constants.SERVICE_PID, "com.ibm.esc.rfid.zebra.zpl.device." +
			"service.RfidZebraZplDeviceService");

		properties.put (Constants.SERVICE_DESCRIPTION,
			"RFID Zebra ZPL II Device");

		properties.put (Constants.SERVICE_VENDOR, "IBM");

		properties.put ("DRIVER_ID", "RfidZebraZplDevice");

		properties.put (Constants.SERVICE_RANKING, Integer.valueOf(6));

		properties.put ("DEVICE_CATEGORY", DEVICE_CATEGORY);

		properties.put ("DEVICE_REVISION", "3.3.0");

		properties.put ("DEVICE_CLASS", "RfidZebraZpl");

		return properties;
	}

	/**
	 * Create the device service object.
	 *
	 * Create and return the service object associated with the service
	 * managed that implement this factory interface.
	 *
	 * @param transport
	 *  Transport service to be used by device service
	 *
	 * @return
	 *  Device service object associated with the device managed
	 */

	public Object createService(TransportService transport)
	{
		//instantiate the right device
		DeviceService service = new RfidZebraZplDevice();
		// The transport is attached before the service is returned.
		service.setTransport(transport);
		return service;
	}

	/**
	 * Interest service name
	 */

	public java.lang.String getInterestServiceName()
	{
		// Built from literals, so a renamed transport service package is not caught at compile
		// time.
		return "com.ibm.esc.rfid.zebra.zpl.transport.service." +
			"RfidZebraZplTransportService";
	}

	/**
	 * Service names associated with the device manager class.
	 *
	 * @return
	 *  Names of services exported by this device manager class.
	 */

	public java.lang.String[] getServiceNames()
	{
		// Returns the shared static array, so a caller that writes into it changes the names for
		// every instance.
		return SERVICE_NAMES;
	}
} // end public class RfidZebraZplDeviceManaged
