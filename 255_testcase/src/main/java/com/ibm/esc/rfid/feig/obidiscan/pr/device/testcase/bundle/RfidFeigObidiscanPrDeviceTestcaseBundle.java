/*
 * Runs the RfidFeigObidiscanPrDeviceTestcase tests through JUnit's text runner.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase.RfidFeigObidiscanPrDeviceTestcase;

import junit.textui.TestRunner;

public class RfidFeigObidiscanPrDeviceTestcaseBundle extends DeviceTestcaseBundle {

    /**
     * JUnit's text runner prints the results to standard output; the returned result is ignored
     * here.
     */
    public void run() {
        TestRunner.run(RfidFeigObidiscanPrDeviceTestcase.class);
    }

}
