package com.ibm.esc.rfid.zebra.zpl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.zebra.zpl.device.test.RfidZebraZplDeviceTest;
import com.ibm.esc.rfid.zebra.zpl.device.test.service.RfidZebraZplDeviceTestService;

/**
 * The RFID Zebra ZPL Device test bundle
 */
public class RfidZebraZplDeviceTestBundle
	extends DeviceTestBundle {


	/** the class name */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.test.bundle.RfidZebraZplDeviceTestBundle";

	/** the service names */
	public static final String[] SERVICE_NAMES = new String[] {
		RfidZebraZplDeviceTestService.SERVICE_NAME,
	};


	/**
	 * Default constructor
	 */
	public RfidZebraZplDeviceTestBundle() {
		super();
	}


	/**
	 * Create the test service
	 *
	 * @param service - the service to create the test service from
	 * @return the created test service
	 */
	@Override
	public Object createService(final DeviceService service) {
		final RfidZebraZplDeviceTest test = new RfidZebraZplDeviceTest();
		// The device is bound before the test is returned, so the caller never receives a test
		// without a device.
		test.setDevice(service);
		return test;
	}


	/**
	 * Get the interest service name
	 *
	 * @return the interest service name
	 */
	@Override
	public String getInterestServiceName() {
		// This is a string literal rather than a class constant, so the compiler cannot catch a
		// misspelled name.
		return "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService";
	}


	/**
	 * Get the service names
	 *
	 * @return the service names
	 */
	@Override
	public String[] getServiceNames() {
		// This returns the shared array itself, so a caller that changes an element changes
		// SERVICE_NAMES for every later caller.
		return SERVICE_NAMES;
	}
}
