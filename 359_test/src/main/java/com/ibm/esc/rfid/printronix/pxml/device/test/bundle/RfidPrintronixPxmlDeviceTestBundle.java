/*
 * Connects the test to the inherited bundle machinery. It names the device service it is
 * interested in, and for a device passed to createService it builds a test bound to that device.
 * The test is offered under the names in SERVICE_NAMES.
 */
package com.ibm.esc.rfid.printronix.pxml.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pxml.device.test.RfidPrintronixPxmlDeviceTest;
import com.ibm.esc.rfid.printronix.pxml.device.test.service.RfidPrintronixPxmlDeviceTestService;

public class RfidPrintronixPxmlDeviceTestBundle extends DeviceTestBundle {

    public final static String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.bundle.RfidPrintronixPxmlDeviceTestBundle";

    /**
     * Holds a single entry, the test service name, which getServiceNames returns as is.
     */
    public final static String SERVICE_NAMES[] = {
	RfidPrintronixPxmlDeviceTestService.SERVICE_NAME
    };

    public Object createService(DeviceService device) {

	// A new test is built on every call, so each device passed in gets its own test instance.
	RfidPrintronixPxmlDeviceTest RfidPrintronixPxmlDevice = new RfidPrintronixPxmlDeviceTest();

	RfidPrintronixPxmlDevice.setDevice(device);

	return RfidPrintronixPxmlDevice;

    }

    public String getInterestServiceName() {
	// Names the device service this bundle asks for as a string rather than a class reference.
	return "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService";
    }

    public String[] getServiceNames() {
	return SERVICE_NAMES;
    }


}
