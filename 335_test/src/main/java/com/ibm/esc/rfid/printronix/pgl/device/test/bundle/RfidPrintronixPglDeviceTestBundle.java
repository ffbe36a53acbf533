/*
 * Links the RFID PGL device service to its test. getInterestServiceName names the device service
 * this bundle is interested in; createService wraps a given device in a new test object, offered
 * under SERVICE_NAMES.
 */
package com.ibm.esc.rfid.printronix.pgl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest;

public class RfidPrintronixPglDeviceTestBundle extends DeviceTestBundle
{

  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.bundle.RfidPrintronixPglDeviceTestBundle";

  /**
   * getServiceNames returns this array itself, not a copy. Its single entry is the test service
   * interface that RfidPrintronixPglDeviceTest implements.
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService"
  };

  /**
   * Each call builds a fresh test bound to the supplied device rather than to the one
   * getDefaultDevice would create.
   */
  public Object createService(DeviceService device) {

    // Create the service.
    DeviceTest deviceTest = new RfidPrintronixPglDeviceTest();

    // Set the device instance.
    deviceTest.setDevice(device);

    // Return the service.
    return deviceTest;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService";
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
