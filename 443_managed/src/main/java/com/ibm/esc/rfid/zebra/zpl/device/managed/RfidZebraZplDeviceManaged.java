/*
 * Supplies the inherited device management with what it needs to run an RFID Zebra ZPL device: the
 * transport service name it depends on, a factory that wraps a given transport in a new device,
 * the service names to publish, and the registration properties. The inherited code decides when
 * these methods are called.
 */
package com.ibm.esc.rfid.zebra.zpl.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * 
 * Bundle activator
 * 
 */
public class RfidZebraZplDeviceManaged extends DeviceManaged implements BundleActivator {

	/**
	 * Fully qualified name of this class, kept as a constant string.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.managed.RfidZebraZplDeviceManaged";

	/**
	 * Single-entry array stored as the DEVICE_CATEGORY property in createProperties.
	 */
	public static final String[] DEVICE_CATEGORY = { "DeviceService" };

	//services exported by this bundle
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService", DeviceService.SERVICE_NAME };

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createExportedServices()
	 */
	protected void createExportedServices() {
		super.createExportedServices();
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the superclass properties and adds or overwrites keys, so entries set here
		// replace any same keys from the base.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID,"com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService");
		properties.put(Constants.SERVICE_DESCRIPTION,"RFID Zebra ZPL II Device");
		properties.put(Constants.SERVICE_VENDOR,"IBM");
		properties.put("DRIVER_ID","RfidZebraZplDevice");
		// Boxed as Integer because OSGi reads service ranking as an Integer; a string would not
		// count as a ranking.
		properties.put(Constants.SERVICE_RANKING,Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY",DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION","3.3.0");
		properties.put("DEVICE_CLASS", "RfidZebraZpl");
		return properties;
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#createService(com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService transportService) {
		// create and configure service inside assigned transport
		DeviceService device = new RfidZebraZplDevice();
		// Each call builds a separate device bound to the transport passed in.
		device.setTransport(transportService);
		return device;
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		// Names the transport service type this device depends on.
		return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
	}

	/**
	 * @see com.ibm.esc.device.managed.DeviceManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
