/*
 * When run is called, runs the RfidSymbolBspDeviceTestcase suite with the JUnit text runner.
 */
package com.ibm.esc.rfid.symbol.bsp.device.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.symbol.bsp.device.testcase.RfidSymbolBspDeviceTestcase;

import junit.textui.TestRunner;

public
class RfidSymbolBspDeviceTestcaseBundle
        extends DeviceTestcaseBundle {

    public
    void run() {
        // The returned result is discarded.
        TestRunner.run(RfidSymbolBspDeviceTestcase.class);
    }
}
