/*
 * Ties the DeviceTestcase base class to RfidFeigObidiscanLruDevice by returning a new instance
 * from createDevice. main runs the class through the JUnit text runner.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;

import junit.textui.TestRunner;

public class RfidFeigObidiscanLruDeviceTestcase extends DeviceTestcase {


    public RfidFeigObidiscanLruDeviceTestcase() {
    }


    public RfidFeigObidiscanLruDeviceTestcase(String test) {
        super(test);
    }


    public static void main(String args[]) {
        TestRunner.run(RfidFeigObidiscanLruDeviceTestcase.class);
        // Ends the JVM after the run, with status 0 whether or not tests failed.
        System.exit(0);
    }


    /**
     * Builds a fresh device on every call, so no instance is shared between calls.
     */
    public DeviceService createDevice() {
        return new RfidFeigObidiscanLruDevice();
    }
}
