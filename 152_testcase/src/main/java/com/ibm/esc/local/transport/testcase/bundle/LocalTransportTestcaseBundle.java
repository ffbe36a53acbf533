/*
 * Runs the LocalTransportTestcase suite with the JUnit text runner.
 */
package com.ibm.esc.local.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.local.transport.testcase.LocalTransportTestcase;

public class LocalTransportTestcaseBundle 
  extends DeviceTestcaseBundle {
  /**
   * Unlike main in LocalTransportTestcase, this does not call System.exit.
   */
  public void run() {
    junit.textui.TestRunner.run(LocalTransportTestcase.class);
  }
}
