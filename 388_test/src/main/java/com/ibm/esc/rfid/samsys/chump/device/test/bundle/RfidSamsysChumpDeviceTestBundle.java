package com.ibm.esc.rfid.samsys.chump.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest;

/**
 * This class is responsible for publishing services.
 */
public class RfidSamsysChumpDeviceTestBundle
	extends DeviceTestBundle
{

	/**
	 * This is the fully qualified class name for this class. It is used in some
	 * environments as the service name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.bundle.RfidSamsysChumpDeviceTestBundle";

	/**
	 * These are the service name to be published or obtained by the
	 * this bundle.
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService" };

@Override
	public Object createService(DeviceService device)
	{
		// Each call builds a separate test bound to the given device.
		RfidSamsysChumpDeviceTest deviceTest = new RfidSamsysChumpDeviceTest();
		deviceTest.setDevice(device);
		return deviceTest;
	}

	@Override
	public String getInterestServiceName()
	{
		// Compared as text, so it must match the device service name exactly.
		return "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService";
	}

	@Override
	public String[] getServiceNames()
	{
		// Returns the shared array itself, so any change to it affects every caller.
		return SERVICE_NAMES;
	}

}
