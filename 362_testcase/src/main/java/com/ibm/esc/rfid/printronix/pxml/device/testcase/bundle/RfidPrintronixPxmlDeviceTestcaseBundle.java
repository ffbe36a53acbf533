package com.ibm.esc.rfid.printronix.pxml.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.printronix.pxml.device.testcase.RfidPrintronixPxmlDeviceTestcase;

/**
 * This class provides the test cases for a device bundle.
 *
 */
public class RfidPrintronixPxmlDeviceTestcaseBundle
    extends DeviceTestcaseBundle {

  /**
   * The default constructor.
   */
  public RfidPrintronixPxmlDeviceTestcaseBundle() {
    super();
  }

  /**
   * This method runs a test case.
   */
  @Override
  public void run() {
    // Unlike main, no System.exit follows, so the hosting process keeps running after the tests.
    junit.textui.TestRunner.run(RfidPrintronixPxmlDeviceTestcase.class);
  }
}
