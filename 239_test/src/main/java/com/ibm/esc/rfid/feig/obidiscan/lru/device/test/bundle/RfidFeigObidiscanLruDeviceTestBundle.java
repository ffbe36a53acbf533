/*
 * Publishes the LRU device test as a bundle service: the DeviceTestBundle base watches for devices
 * offering the service named by getInterestServiceName and calls createService for each,
 * registering the result under SERVICE_NAMES.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.test.RfidFeigObidiscanLruDeviceTest;

public class RfidFeigObidiscanLruDeviceTestBundle extends DeviceTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle.RfidFeigObidiscanLruDeviceTestBundle";

	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service.RfidFeigObidiscanLruDeviceTestService" };

	/**
	 * Each call wraps the given device in a new test object, so tests never share a device.
	 */
	public Object createService(DeviceService device) {
		DeviceTest test = new RfidFeigObidiscanLruDeviceTest();
		test.setDevice(device);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService";
	}

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
