/*
 * Supplies the device layer for an FEIG OBID i-scan long range RFID reader as an OSGi bundle
 * activator, built on DeviceBundle. getInterestServiceName names the transport service type this
 * bundle depends on, and createService wraps a given transport in a new device object.
 * getServiceNames and createProperties give the names and properties used to register that device.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The <code>RfidFeigObidiscanLruDeviceBundle</code> is the device aspect for an
 * FEIG OBID i-scan long range unit based RFID device.
 */
public class RfidFeigObidiscanLruDeviceBundle
	extends DeviceBundle
	implements BundleActivator
{
	
	/**
	 * Class name
	 */
	public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.bundle.RfidFeigObidiscanLruDeviceBundle";
	
	/**
	 * Device category set
	 */
	public final static String[] DEVICE_CATEGORY = { "DeviceService" };
	
	/**
	 * Service names
	 */
	public final static String[] SERVICE_NAMES = { "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService",
	                                               DeviceService.SERVICE_NAME };
	
	/**
	 * Only delegates to the superclass and adds no exported services of its own.
	 */
	protected void createExportedServices() {
		
		super.createExportedServices();
		
	}
	
	/**
	 * Starts from the superclass table, so each put below adds an entry or replaces one the
	 * superclass set under the same key.
	 */
	public Hashtable createProperties() {
		
		Hashtable results = super.createProperties();
		
		results.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService");
		results.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan Long Range Unit (LRU) Device");
		results.put(Constants.SERVICE_VENDOR, "IBM");
		results.put("DRIVER_ID", "RfidFeigObidiscanLruDevice");
		// Stored as an Integer object, the type OSGi reads for service ranking.
		results.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		results.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		results.put("DEVICE_REVISION", "3.3.0");
		results.put("DEVICE_CLASS", "RfidFeigObidiscanLru");
		
		return results;
		
	}
	
	public Object createService(TransportService transport) {
		
		// Each call builds a fresh device, so every transport passed in gets its own device
		// instance.
		DeviceService device = new RfidFeigObidiscanLruDevice();
		
		device.setTransport(transport);
		
		return device;
		
	}
	
	public String getInterestServiceName() {
		
		return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
		
	}
	
	public String[] getServiceNames() {
		
		// Returns the shared static array itself, listing the device-specific service name before
		// the generic DeviceService name.
		return SERVICE_NAMES;
		
	}
	
}
