package com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;

import junit.textui.TestRunner;

public class RfidFeigObidiscanPrDeviceTestcase extends DeviceTestcase {

    /**
     * 
     * Constructor.
     * 
     */
    public RfidFeigObidiscanPrDeviceTestcase() {
    }

    /**
     * 
     * Constructor.
     * 
     * @param name
     *            String that describes the test case. It is passed to
     *            the superclass constructor.
     * 
     */
    public RfidFeigObidiscanPrDeviceTestcase(String name) {
        super(name);
    }

    /**
     * 
     * Run this test case from java interpreter shell.
     * 
     * @param args
     *            Optional arguments to specify.
     * 
     */
    public static void main(String[] args) {
        // TestRunner.run returns once all tests finish; the exit below then reports status 0
        // whether or not they passed.
        TestRunner.run(RfidFeigObidiscanPrDeviceTestcase.class);
        // force the process to die.
        System.exit(0);
    }

    /**
     * 
     * Create a device object.
     * 
     * @return An independent device object.
     * 
     */
    public DeviceService createDevice() {
        // Each call builds a new device, so no two callers share an instance.
        return new RfidFeigObidiscanPrDevice();
    }

}
