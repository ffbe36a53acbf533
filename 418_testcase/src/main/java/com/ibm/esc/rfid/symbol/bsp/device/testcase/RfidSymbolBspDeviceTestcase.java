/*
 * Adapts the shared DeviceTestcase suite to an RfidSymbolBspDevice by overriding createDevice.
 * main runs the suite with the JUnit text runner.
 */
package com.ibm.esc.rfid.symbol.bsp.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;

import junit.textui.TestRunner;

public
class RfidSymbolBspDeviceTestcase
        extends DeviceTestcase {

    public RfidSymbolBspDeviceTestcase() {}
    public RfidSymbolBspDeviceTestcase(String name) {
        super(name);
    }

    public
    static
    void main(String[] args) {
        // Results print to standard output.
        TestRunner.run(RfidSymbolBspDeviceTestcase.class);
        // Ends the JVM with status 0 whatever the test outcome.
        System.exit(0);
    }

    public
    DeviceService createDevice() {
        // Each call builds a new device, so no device state carries over between calls.
        return new RfidSymbolBspDevice();
    }
}
