/*
 * Builds one RfidZebraZplDeviceTest for each given device, and names the device service the test
 * depends on and the service name it is offered under.
 */
package com.ibm.esc.rfid.zebra.zpl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.zebra.zpl.device.test.RfidZebraZplDeviceTest;

/**
 * The RfidZebraZplDeviceTestBundle implementation.
 * This class implements the device test bundle.
 */

public class RfidZebraZplDeviceTestBundle extends DeviceTestBundle {

    public static final String CLASS_NAME =
    	"com.ibm.esc.rfid.zebra.zpl.device.test.bundle." +
    	"RfidZebraZplDeviceTestBundle";


    public static final String[] SERVICE_NAMES =
    	{"com.ibm.esc.rfid.zebra.zpl.device.test.service.RfidZebraZplDeviceTestService"};

    @Override
	public Object createService(final DeviceService device) {
    	// Each call creates a new test case, so separate devices never share test state.
    	final RfidZebraZplDeviceTest deviceTest =
    		new RfidZebraZplDeviceTest();
    	deviceTest.setDevice(device);
    	return deviceTest;
    }

	@Override
	public String getInterestServiceName() {
		// Must match the device service name that the bundle's devices register under.
		return "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService";
	}

	@Override
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
