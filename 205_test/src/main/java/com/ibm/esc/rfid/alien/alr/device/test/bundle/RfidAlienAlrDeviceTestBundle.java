package com.ibm.esc.rfid.alien.alr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest;
import com.ibm.esc.rfid.alien.alr.device.test.service.RfidAlienAlrDeviceTestService;

/**
 * The <code>RfidAlienAlrDeviceTestBundle</code> provides a device test bundle for the
 * <code>RfidAlienAlrDevice</code>.
 * 
 * @see com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice
 */
public class RfidAlienAlrDeviceTestBundle extends DeviceTestBundle {


	/**
	 * <code>CLASS_NAME</code> specifies the fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.test.bundle.RfidAlienAlrDeviceTestBundle";


	/**
	 * <code>SERVICE_NAMES</code> specifies the array of service names provided
	 * by this bundle.
	 */
	public static final String SERVICE_NAMES[] = { RfidAlienAlrDeviceTestService.SERVICE_NAME };


	/**
	 * Create the test case service.
	 * 
	 * @return Service to create.
	 */
	@Override
	public Object createService( DeviceService device ) {
		// One new test instance per device service handed in.
		RfidAlienAlrDeviceTest test = new RfidAlienAlrDeviceTest();
		// The device is set before the test is returned, so the service never goes out without its
		// device.
		test.setDevice( device );
		return test;
	}


	/**
	 * Get the interest service name.
	 * 
	 * @return Device service name of interest.
	 */
	@Override
	public String getInterestServiceName() {
		// Held as a literal, so it must match the device service name exactly. A rename there is
		// not caught by the compiler.
		return "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService";
	}


	/**
	 * Get an array of strings representing service names. These service names
	 * should contain fully qualified class name strings.
	 * 
	 * @return Array of service names.
	 */
	@Override
	public String[] getServiceNames() {
		// Returns the shared constant array, not a copy, so callers must not modify it.
		return SERVICE_NAMES;
	}
}
