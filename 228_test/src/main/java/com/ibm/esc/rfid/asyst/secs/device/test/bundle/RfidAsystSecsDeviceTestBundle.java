/*
 * Offers the Asyst SECS RFID device test as a service. createService wraps a given device service
 * in a new test instance, getInterestServiceName names the device service interface it targets,
 * and SERVICE_NAMES lists the one interface the test is offered under.
 */
package com.ibm.esc.rfid.asyst.secs.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.asyst.secs.device.test.RfidAsystSecsDeviceTest;

/**
 * Represents RfidAsystSecsDeviceTestBundle.
 */
public class RfidAsystSecsDeviceTestBundle extends DeviceTestBundle {

  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.asyst.secs.device.test.bundle.RfidAsystSecsDeviceTestBundle";

  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.asyst.secs.device.test.service.RfidAsystSecsDeviceTestService",
  };

  public Object createService(final DeviceService service) {
    final RfidAsystSecsDeviceTest rfidAsystSecsDeviceTest =
        new RfidAsystSecsDeviceTest();

    // Binds the new test to the supplied device service; nothing else is set before it is
    // returned.
    rfidAsystSecsDeviceTest.setDevice(service);

    return rfidAsystSecsDeviceTest;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.asyst.secs.device.service.RfidAsystSecsDeviceService";
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
