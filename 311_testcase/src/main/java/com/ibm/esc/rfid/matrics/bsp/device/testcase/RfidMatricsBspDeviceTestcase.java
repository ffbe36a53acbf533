/*
 * Runs the inherited DeviceTestcase checks against an RfidMatricsBspDevice that createDevice
 * supplies, and main runs the suite in the JUnit text runner.
 */
package com.ibm.esc.rfid.matrics.bsp.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;

import junit.textui.TestRunner;

public class RfidMatricsBspDeviceTestcase 
    extends DeviceTestcase
{
    public RfidMatricsBspDeviceTestcase() {
        super();
    }

    public RfidMatricsBspDeviceTestcase(String name) {
        super(name);
    }

    /**
     * Returns a new device on every call.
     */
    public DeviceService createDevice() {
        return new RfidMatricsBspDevice();
    }

    public static void main(String[] args) {
        TestRunner.run(
            RfidMatricsBspDeviceTestcase.class);
        // Exits with status 0 whatever the test outcome, since the run result is ignored.
        System.exit(0);
    }
}
