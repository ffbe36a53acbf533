/*
 * Publishes the test as a service under the names in SERVICE_NAMES, tied to the device service
 * named by getInterestServiceName. createService wraps the supplied device in a new test object.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.RfidFeigObidiscanPrDeviceTest;

/**
 * RfidFeigObidiscanPrDeviceTestBundle
 */
public class RfidFeigObidiscanPrDeviceTestBundle extends DeviceTestBundle
{
	/**
	 * CLASS_NAME
	 */
	public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.bundle.RfidFeigObidiscanPrDeviceTestBundle";


	/**
	 * SERVICE_NAMES
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService" };


	/**
	 * createService
	 */
	public Object createService(DeviceService deviceService)
	{
		RfidFeigObidiscanPrDeviceTest serviceTest = new RfidFeigObidiscanPrDeviceTest();
		// The test uses this supplied device, not the one getDefaultDevice would build.
		serviceTest.setDevice(deviceService);
		return serviceTest;
	}
		

	/**
	 * getInterestServiceName
	 */
	public String getInterestServiceName()
	{
		return "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService";
	}

	/**
	 * getServiceNames
	 */
	public String[] getServiceNames()
	{
		// Returns the same static array on every call.
		return SERVICE_NAMES;
	}	
}
