/*
 * Bundle that builds an RfidZebraZplDeviceTest for a supplied device service and names the
 * services involved. getInterestServiceName gives the device service name, and getServiceNames
 * gives the test service name.
 */
package com.ibm.esc.rfid.zebra.zpl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.zebra.zpl.device.test.RfidZebraZplDeviceTest;

public class RfidZebraZplDeviceTestBundle extends DeviceTestBundle {

	public static final String CLASS_NAME = RfidZebraZplDeviceTestBundle.class
			.getName();

	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.zebra.zpl.device.test.service.RfidZebraZplDeviceTestService" };

	public RfidZebraZplDeviceTestBundle() {
		super();
	}

	public Object createService(DeviceService device) {
		RfidZebraZplDeviceTest test = new RfidZebraZplDeviceTest();
		// Binds the supplied device to the new test before the test is returned.
		test.setDevice(device);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
