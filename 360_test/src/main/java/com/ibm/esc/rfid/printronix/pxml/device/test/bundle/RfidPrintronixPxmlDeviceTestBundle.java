/*
 * Bundle that pairs Printronix PXML RFID device services with tests. getInterestServiceName names
 * the device service interface it works with. createService wraps a given device service in a new
 * RfidPrintronixPxmlDeviceTest, and getServiceNames gives the test service interface name.
 */
package com.ibm.esc.rfid.printronix.pxml.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pxml.device.test.RfidPrintronixPxmlDeviceTest;

/**
 * RfidPrintronixPxmlDeviceTestBundle class.
 * 
 */
public class RfidPrintronixPxmlDeviceTestBundle extends DeviceTestBundle
{
	/**
	 * CLASS_NAME constant
	 * 
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.bundle.RfidPrintronixPxmlDeviceTestBundle";

	/**
	 * SERVICE_NAMES constant
	 * 
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.printronix.pxml.device.test.service.RfidPrintronixPxmlDeviceTestService" };

	/**
	 * RfidPrintronixPxmlDeviceTestBundle constructor.
	 * 
	 */
	public RfidPrintronixPxmlDeviceTestBundle()
	{
		super();
	}

	/**
	 * createService method.
	 * @param service
	 *            device service.
	 * @return object
	 */
	public Object createService(DeviceService service)
	{
		// Each call builds a separate test instance, so tests for different device services share
		// no state through this method.
		RfidPrintronixPxmlDeviceTest test = new RfidPrintronixPxmlDeviceTest();
		test.setDevice(service);
		return test;
	}

	/**
	 * getInterestServiceName method.
	 * @return string
	 */
	public String getInterestServiceName()
	{
		return "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService";
	}

	/**
	 * getServiceNames method.
	 * @return string array
	 */
	public String[] getServiceNames()
	{
		// This returns the shared static array itself, so a caller that changes an element changes
		// it for every later caller.
		return SERVICE_NAMES;
	}
}
