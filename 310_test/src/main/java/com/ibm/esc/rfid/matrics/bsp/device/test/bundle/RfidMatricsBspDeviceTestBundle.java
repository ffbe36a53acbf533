package com.ibm.esc.rfid.matrics.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.matrics.bsp.device.test.RfidMatricsBspDeviceTest;

/**
 * <p>
 *   The <b>RfidMatricsBspDeviceTestBundle</b> makes
 *   available the Rfid Matrics BSP device test service.
 * </p>
 */

public class RfidMatricsBspDeviceTestBundle
	extends DeviceTestBundle
{

	/**
	 * <p>
	 *   The name of this class.
	 * </p>
	 */

	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.test.bundle.RfidMatricsBspDeviceTestBundle";

	/**
	 * <p>
	 *   The <b>RfidMatricsBspDeviceTestService</b> service
	 *   name.
	 * </p>
	 */

	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.matrics.bsp.device.test.service.RfidMatricsBspDeviceTestService"
	};

	/**
	 * <p>
	 *   Constructs an instance of the
	 *   <b>RfidMatricsBspDeviceTestBundle</b> object.
	 * </p>
	 */

	public RfidMatricsBspDeviceTestBundle() {
		super();
	}

	/**
	 * <p>
	 *   Creates a new <b>RfidMatricsBspDeviceTestService</b> object.
	 * </p>
	 *
	 * @param device
	 *   The device.
	 *
	 * @return
	 *   The <b>RfidMatricsBspDeviceTestService</b> object.
	 */

	public Object createService(DeviceService device) {
		RfidMatricsBspDeviceTest test = new RfidMatricsBspDeviceTest();
		// Each call yields a separate test instance bound to the device passed in.
		test.setDevice(device);
		return test;
	}

	/**
	 * <p>
	 *   Gets the name of the interest service.
	 * </p>
	 *
	 * @return
	 *   The name of the interest service.
	 */

	public String getInterestServiceName() {
		// Must match the device service interface name exactly. Being a string, a rename will not
		// be caught when compiling.
		return "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService";
	}

	/**
	 * <p>
	 *   Gets the names of the services.
	 * </p>
	 *
	 * @return
	 *   The names of the services.
	 */

	public String[] getServiceNames() {
		// Returns the shared array itself, so a caller that changes an element changes it for
		// every later call.
		return SERVICE_NAMES;
	}
}
