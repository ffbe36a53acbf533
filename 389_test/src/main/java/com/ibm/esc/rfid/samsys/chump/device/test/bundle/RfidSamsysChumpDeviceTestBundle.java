package com.ibm.esc.rfid.samsys.chump.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest;

/**
 * RfidSamsysChumpDeviceTestBundle
 */
public class RfidSamsysChumpDeviceTestBundle extends DeviceTestBundle
{

// fields
public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.bundle.RfidSamsysChumpDeviceTestBundle";

public static final String[] SERVICE_NAMES =
	new String[] {"com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService"};


// methods
/**
* Create service from given device.
* @param service Device service to be tested.
* @return Created test service.
*/
public Object createService
(
	DeviceService service
)
{
	// A new test object is made for each device service, so each device gets its own test state.
	RfidSamsysChumpDeviceTest deviceTest = new RfidSamsysChumpDeviceTest();

	deviceTest.setDevice(service);

	return deviceTest;

}

/**
* Get name of interest service.
* @return Name of interest service for this test.
* @see #createService
*/
public String getInterestServiceName
()
{
	// Interface name given as a string, so a rename of that interface will not be caught by the
	// compiler.
	return "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService";

}

/**
* Get names of services.
* @return Names of services for this test.
*/
public String[] getServiceNames
()
{
	return SERVICE_NAMES;

}

}
