/*
 * Starts RfidFeigObidiscanLruDeviceTestcase with the JUnit text runner when run is called, and
 * unlike that class's main it leaves the JVM running afterward.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;

import junit.textui.TestRunner;

public class RfidFeigObidiscanLruDeviceTestcaseBundle extends DeviceTestcaseBundle {


    public void run() {
        TestRunner.run(com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase.RfidFeigObidiscanLruDeviceTestcase.class);
    }
}
