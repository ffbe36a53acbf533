/*
 * Produces Arcom I/O device test services: each created ArcomIoDeviceTest is bound to the device
 * passed in, published under the single name in SERVICE_NAMES, and tied to the Arcom I/O device
 * service name as its interest.
 */
package com.ibm.esc.arcom.io.device.test.bundle;

import com.ibm.esc.arcom.io.device.test.ArcomIoDeviceTest;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;

public class ArcomIoDeviceTestBundle extends DeviceTestBundle
{
	public final static String CLASS_NAME = "com.ibm.esc.arcom.io.device.test.bundle.ArcomIoDeviceTestBundle";
	public final static String[] SERVICE_NAMES = new String[] {"com.ibm.esc.arcom.io.device.test.service.ArcomIoDeviceTestService"};

	public Object createService(DeviceService device)
	{
		ArcomIoDeviceTest service = new ArcomIoDeviceTest();

		service.setDevice(device);
		
		return service;
	}

	public String getInterestServiceName()
	{
		return "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService";
	}
	
	public String[] getServiceNames()
	{
		// Returns the shared static array itself, so a caller that changes an element changes it
		// for every later call.
		return ArcomIoDeviceTestBundle.SERVICE_NAMES;
	}
}
