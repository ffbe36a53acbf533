/*
 * Adapts the inherited DeviceTestcase to RfidSamsysChumpDevice by overriding createDevice, and
 * lets the tests be started from the command line through JUnit's text runner.
 */
package com.ibm.esc.rfid.samsys.chump.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;

import junit.textui.TestRunner;

//-----------------------------------------------------------------------------
/**
 * TestCase verifies the RfidSamsysChumpDevice class.
 */
public class RfidSamsysChumpDeviceTestcase extends DeviceTestcase {

    /**
     * Constructor
     */
    public RfidSamsysChumpDeviceTestcase() {
        super();
    }
    
    /**
     * Constructor
     * @param name IN the name
     */
    public RfidSamsysChumpDeviceTestcase(String name) {
        super(name);
    }
    
    /**
     * Main method
     * @param argv IN the arguments
     */
    public static void main(String[] argv) {
        TestRunner.run(RfidSamsysChumpDeviceTestcase.class);
        // Ends the JVM once the runner returns, even if other threads are alive; the exit status
        // is 0 whatever the test results.
        System.exit(0);
    }
    
    @Override 
    public DeviceService createDevice() {
        // Each call builds a new instance, so calls share no device state.
        return new RfidSamsysChumpDevice();
    }
}

//-----------------------------------------------------------------------------
