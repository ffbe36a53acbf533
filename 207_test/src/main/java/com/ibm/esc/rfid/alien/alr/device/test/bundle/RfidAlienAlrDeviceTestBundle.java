/*
 * Publishes an RfidAlienAlrDeviceTest under the name in SERVICE_NAMES, with the rest handled by
 * the inherited DeviceTestBundle code. getInterestServiceName names the device service this bundle
 * is interested in, and createService wraps a given device in a new tester.
 */
package com.ibm.esc.rfid.alien.alr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest;

/**
 * RfidAlienAlrDeviceTest Bundle.
 */
public class RfidAlienAlrDeviceTestBundle 
  extends DeviceTestBundle {
  /**
   * ClassName.
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.test.bundle.RfidAlienAlrDeviceTestBundle";
  /**
   * Service names.
   */
  public static final String[] SERVICE_NAMES = { 
    "com.ibm.esc.rfid.alien.alr.device.test.service.RfidAlienAlrDeviceTestService",
  };
  /**
   * Constructor.
   */
  public RfidAlienAlrDeviceTestBundle () {
    super();
  }
  /**
   * Create service.
   */
  public Object createService (DeviceService device) {
    RfidAlienAlrDeviceTest tester = new RfidAlienAlrDeviceTest();
    // The given device is set on the tester before the tester is handed back to the caller.
    tester.setDevice(device);
    return (tester);
  }
  /**
   * Get Interest Service Name.
   */
  public String getInterestServiceName () {
    return ("com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");
  }
  /**
   * Get service names.
   */
  public String[] getServiceNames () {
    // Returns the shared array itself, so a caller that changes it also changes SERVICE_NAMES.
    return (SERVICE_NAMES);
  }
}
