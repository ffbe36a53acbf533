package com.ibm.esc.rfid.symbol.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.symbol.bsp.device.test.RfidSymbolBspDeviceTest;

/**
 * Bundle factory for the RFID scanner BSP device tests.
 */
public class RfidSymbolBspDeviceTestBundle
	extends DeviceTestBundle
{
	// class members
	
	/** the name of this class */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.test.bundle.RfidSymbolBspDeviceTestBundle";

	/** the services registered by this bundle */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService" };

	//
	// base class DeviceTestBundle methods
	
	/** Creates the RFID scanner BSP device tests. */
	public Object createService(DeviceService rfidSymbolBspDevice)
	{
		RfidSymbolBspDeviceTest rfidSymbolBspDeviceTest = new RfidSymbolBspDeviceTest();
		// The given device is attached before the test is returned as the service object.
		rfidSymbolBspDeviceTest.setDevice(rfidSymbolBspDevice);
		return (rfidSymbolBspDeviceTest);
	}

	/* Returns the service used by this factory. */
	public String getInterestServiceName()
	{
		// This is a literal, so it must be kept equal to the device service interface name by
		// hand.
		return ("com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService");
	}
	
	/* Returns the service names of a service produced from this factory. */
	public String[] getServiceNames() 
	{
		// The shared static array itself is returned, not a copy.
		return (SERVICE_NAMES);
	}
}
