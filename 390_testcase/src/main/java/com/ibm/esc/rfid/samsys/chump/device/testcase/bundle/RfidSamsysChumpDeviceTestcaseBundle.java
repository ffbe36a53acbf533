/*
 * Runs the RfidSamsysChumpDeviceTestcase suite with the JUnit text runner when run is called.
 */
package com.ibm.esc.rfid.samsys.chump.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.samsys.chump.device.testcase.RfidSamsysChumpDeviceTestcase;

public class RfidSamsysChumpDeviceTestcaseBundle
   extends DeviceTestcaseBundle {

   public void run() {
      // Unlike the testcase's main, this does not exit the JVM.
      junit.textui.TestRunner.run(RfidSamsysChumpDeviceTestcase.class);
   } /* run() */

}
