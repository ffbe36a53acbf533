package com.ibm.esc.rfid.intermec.bri.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Class for creating BriDevice instances.
 */
public class RfidIntermecBriDeviceFactory extends DeviceFactory implements
		BundleActivator
{
	/**
	 * <p>
	 * CLASS_NAME is the name of this class.
	 * </p>
	 */
	public static final String CLASS_NAME =
			"com.ibm.esc.rfid.intermec.bri.device.factory.RfidIntermecBriDeviceFactory";

	/**
	 * <p>
	 * DEVICE_CATEGORY is an array of device category tags supported by the
	 * factory.
	 * </p>
	 */
	public static final String[] DEVICE_CATEGORY = { "DeviceService" };

	/**
	 * <p>
	 * SERVICE_NAMES is an array of names for services created by this factory.
	 * </p>
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",
			DeviceService.SERVICE_NAME };

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.factory.DeviceFactory#createExportedServices()
	 */
	protected void createExportedServices()
	{
		super.createExportedServices();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.factory.DeviceFactory#createProperties()
	 */
	public Hashtable createProperties()
	{
		// Starts from the superclass properties, so each put below adds a key or replaces an
		// inherited value for the same key.
		final Hashtable hashTable = super.createProperties();
		// The PID is the same string as the first entry of SERVICE_NAMES, the BRI-specific service
		// name.
		hashTable.put(Constants.SERVICE_PID,
				"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService");
		hashTable.put(Constants.SERVICE_DESCRIPTION,
				"RFID Intermec Basic Reader Interface (BRI) Device");
		hashTable.put(Constants.SERVICE_VENDOR, "IBM");
		hashTable.put("DRIVER_ID", "RfidIntermecBriDevice");
		hashTable.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		hashTable.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		hashTable.put("DEVICE_REVISION", "3.3.0");
		hashTable.put("DEVICE_CLASS", "RfidIntermecBri");
		return hashTable;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.esc.device.factory.DeviceFactory#createService(com.ibm.esc.transport
	 * .service.TransportService)
	 */
	public Object createService(TransportService interestService)
	{
		// Each call builds a new device, and it is bound to the given transport before being
		// returned.
		DeviceService deviceService = new RfidIntermecBriDevice();
		deviceService.setTransport(interestService);
		return deviceService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.factory.DeviceFactory#getInterestServiceName()
	 */
	public String getInterestServiceName()
	{
		// This names the transport service this factory depends on, matching the TransportService
		// handed to createService.
		return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.factory.DeviceFactory#getServiceNames()
	 */
	public String[] getServiceNames()
	{
		// Each created device is exported under both the BRI-specific name and the generic
		// DeviceService name.
		return SERVICE_NAMES;
	}
}
