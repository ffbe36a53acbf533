/*
 * Builds one test service for each device registered under the interest service name and publishes
 * it under SERVICE_NAMES.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.RfidFeigObidiscanPrDeviceTest;

public class RfidFeigObidiscanPrDeviceTestBundle extends DeviceTestBundle {
  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test"
    + ".bundle.RfidFeigObidiscanPrDeviceTestBundle";

  /**
   * The single entry is the same string as RfidFeigObidiscanPrDeviceTestService.SERVICE_NAME,
   * which the test class implements.
   */
  public static final String[] SERVICE_NAMES = new String[] {
    "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService"
  };

  @Override
  public Object createService (final DeviceService device) {
    // The device is bound before the test is returned, so the service never exists without a
    // device.
    final DeviceTest test = new RfidFeigObidiscanPrDeviceTest();
    test.setDevice(device);
    return test;
  }

  @Override
  public String getInterestServiceName () {
    return "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService";
  }

  @Override
  public String[] getServiceNames () {
    // The shared static array is returned, not a copy.
    return RfidFeigObidiscanPrDeviceTestBundle.SERVICE_NAMES;
  }
}
