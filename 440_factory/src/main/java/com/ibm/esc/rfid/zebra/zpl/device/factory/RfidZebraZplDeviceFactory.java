package com.ibm.esc.rfid.zebra.zpl.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Extension of the Embedded Systems Composer device factory class for creating
 * instances of RFID Zebra ZPLII Device.
 */
public class RfidZebraZplDeviceFactory extends DeviceFactory implements BundleActivator
{

	/**
	 * Constant containing the name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.factory.RfidZebraZplDeviceFactory";

	/**
	 * Constant containing the categories to publish for the device in the
	 * OSGi service registry.
	 */
	public static final String[] DEVICE_CATEGORY = new String[]{ "DeviceService"};

	/**
	 * Constant containing the service names that this device factory provides.
	 */
	public static final String[] SERVICE_NAMES = new String[]{ "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService",
			DeviceService.SERVICE_NAME};

	/**
	 * Construct a new instance of <code>RfidZebraZplDeviceFactory</code>.
	 */
	public RfidZebraZplDeviceFactory(){
		super();
	}
	
	/**
	 * Create an instance of the exported services provided by 
	 * this factory. 
	 */
	@Override
	protected void createExportedServices()
	{
		super.createExportedServices();
	}

	/**
	 * Returns the properties to publish with the device service.
	 *
	 * @return Service properties.
	 */
	@Override
	public Hashtable createProperties()
	{
		// The base factory's properties are extended here, so any key set below replaces the value
		// the base class supplied for it.
		Hashtable properties = super.createProperties();

		properties.put("service.pid", "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService");
		properties.put("service.description", "RFID Zebra ZPL II Device");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidZebraZplDevice");
		properties.put("service.ranking", Integer.valueOf(6));
		// The category is published as a String array, not a single String.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidZebraZpl");
		return properties;
	}

	/**
	 * Creates a new instance of the exported service based on the supplied
	 * transport service. The method returns the actual service, not a wrapped
	 * proxy.
	 *
	 * @param serviceFactory
	 *            Transport to be used by the exported service.
	 * @return Exported service.
	 */
	@Override
	public Object createService(TransportService serviceFactory)
	{
		// A new device is built on every call, so each transport service gets its own device
		// instance rather than a shared one.
		DeviceService service = new RfidZebraZplDevice();
		service.setTransport(serviceFactory);
		return service;
	}

	/**
	 * The name of the primary interest service. This is the service
	 * that has been requested to provide transport to the device.
	 *
	 * @return The name of the transport service.
	 */
	@Override
	public String getInterestServiceName()
	{
		// Devices are created only for transports registered under this exact name, so it must
		// match the transport bundle's service name.
		return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";	
	}

	/**
	 * The service names that this device factory provides.
	 *
	 * @return The name(s) of the service(s) that will be published
	 *         in the OSGi framework.
	 */
	@Override
	public String[] getServiceNames()
	{
		// The shared constant array itself is returned, not a copy, so a caller that changes it
		// changes it for every later call.
		return SERVICE_NAMES;
	}

}
