/*
 * Builds an RfidAsystSecsDeviceTest bound to a given device service and offers it under the test
 * service name. The wanted device is identified by the RfidAsystSecsDeviceService interface name
 * string.
 */
package com.ibm.esc.rfid.asyst.secs.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.asyst.secs.device.test.RfidAsystSecsDeviceTest;
import com.ibm.esc.rfid.asyst.secs.device.test.service.RfidAsystSecsDeviceTestService;

/**
 * RfidAsystSecsDeviceTestBundle
 */
public class RfidAsystSecsDeviceTestBundle extends DeviceTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.asyst.secs.device.test.bundle.RfidAsystSecsDeviceTestBundle";


	public static final String[] SERVICE_NAMES = { RfidAsystSecsDeviceTestService.SERVICE_NAME };


	/**
	 * Each call returns a new test wired to the supplied device, so tests never share an instance.
	 */
	public Object createService(DeviceService device) {
		RfidAsystSecsDeviceTest service = new RfidAsystSecsDeviceTest();
		service.setDevice(device);
		return service;
	}


	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.asyst.secs.device.service.RfidAsystSecsDeviceService";
	}


	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
