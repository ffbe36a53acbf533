package com.ibm.esc.rfid.zebra.zpl.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;

/**
 * Zebra rfid transport test case bundle.
 */
public class RfidZebraZplTransportTestcaseBundle
  extends DeviceTestcaseBundle
{
  /**
   * Create a testcase bundle.
   */
  public
    RfidZebraZplTransportTestcaseBundle(
  )
  {
    super();
  }

  /**
   * Run the test case.
   */
  public void run(
  )
  {
    // Unlike the testcase's main, no System.exit follows, so the host process keeps running after
    // the tests finish.
    junit.textui.TestRunner.
      run(
        com.ibm.esc.rfid.zebra.zpl.transport.testcase.
          RfidZebraZplTransportTestcase.class
      );
  }
}
