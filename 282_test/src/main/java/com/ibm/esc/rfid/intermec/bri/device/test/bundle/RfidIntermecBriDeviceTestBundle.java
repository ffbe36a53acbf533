package com.ibm.esc.rfid.intermec.bri.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.intermec.bri.device.test.RfidIntermecBriDeviceTest;

/**
 * Creates one test case per device service matching getInterestServiceName and publishes it under
 * SERVICE_NAMES.
 */
public class RfidIntermecBriDeviceTestBundle extends DeviceTestBundle {

	// class name of the bundle
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.test.bundle.RfidIntermecBriDeviceTestBundle";

	// array of services
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.intermec.bri.device.test.service.RfidIntermecBriDeviceTestService" };

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.esc.device.test.bundle.DeviceTestBundle#createService(com
	 * .ibm.esc.device.service.DeviceService)
	 */
	public Object createService(DeviceService device) {

		// create RfidIntermecBriDeviceTest
		RfidIntermecBriDeviceTest target = new RfidIntermecBriDeviceTest();
		// set device instance
		target.setDevice(device);
		// return newly created test case
		return target;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.device.test.bundle.DeviceTestBundle#
	 * getInterestServiceName()
	 */
	public String getInterestServiceName() {
		// Must equal the device service interface name exactly; any mismatch leaves no device to
		// test.
		return "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.esc.device.test.bundle.DeviceTestBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared constant array, not a copy.
		return SERVICE_NAMES;
	}

}
