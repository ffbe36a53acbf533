/*
 * Connects the PGL RFID device test to the bundle framework. getInterestServiceName names the
 * device service the bundle depends on, createService binds a new test case to a given device, and
 * getServiceNames gives the names the test case is offered under.
 */
package com.ibm.esc.rfid.printronix.pgl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest;

/**
 * Provides the RfidPrintronixPglDeviceTestBundle class declaration.
 *
 */
public class RfidPrintronixPglDeviceTestBundle extends DeviceTestBundle {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.bundle.RfidPrintronixPglDeviceTestBundle"; //$NON-NLS-1$

	/**
	 * The service names.
	 */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService" //$NON-NLS-1$
	};

	// METHODS

	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.bundle.DeviceTestBundle#createService(com.ibm.esc.device.service.DeviceService)
	 */
	public Object createService(DeviceService service) {
		// Each call builds its own test case and binds it through setDevice to the given service,
		// so each device gets a separate test.
		RfidPrintronixPglDeviceTest testCase = new RfidPrintronixPglDeviceTest();
		testCase.setDevice(service);
		return testCase;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.bundle.DeviceTestBundle#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.device.test.bundle.DeviceTestBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so changing one of its elements changes it for
		// every later caller.
		return SERVICE_NAMES;
	}

}
