/*
 * Builds the test bundle for the Printronix PXML RFID device: createService wraps a supplied
 * device in a new RfidPrintronixPxmlDeviceTest, getInterestServiceName names the device service
 * the bundle is interested in, and getServiceNames lists the test service name it offers.
 */
package com.ibm.esc.rfid.printronix.pxml.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pxml.device.test.RfidPrintronixPxmlDeviceTest;

/**
 * This class is the bundle class for the RfidPrintronixPxmlDeviceTest.
 */
public class RfidPrintronixPxmlDeviceTestBundle extends DeviceTestBundle {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.bundle."
			+ //$NON-NLS-1$
			"RfidPrintronixPxmlDeviceTestBundle"; //$NON-NLS-1$

	/**
	 * The names of the services that are implemented.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.rfid.printronix.pxml.device.test.service.RfidPrintronixPxmlDeviceTestService" //$NON-NLS-1$
	};

	public Object createService(DeviceService device) {
		RfidPrintronixPxmlDeviceTest test = new RfidPrintronixPxmlDeviceTest();
		// Binds the new test to the supplied device before returning it as the service object.
		test.setDevice(device);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService"; //$NON-NLS-1$
	}

	public String[] getServiceNames() {
		// Returns the shared SERVICE_NAMES array itself, not a copy.
		return SERVICE_NAMES;
	}
}
