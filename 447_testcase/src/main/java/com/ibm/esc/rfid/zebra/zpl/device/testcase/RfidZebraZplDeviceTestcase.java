/*
 * Supplies an RfidZebraZplDevice to the inherited DeviceTestcase through createDevice, and can run
 * standalone through JUnit's text runner.
 */
package com.ibm.esc.rfid.zebra.zpl.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;

import junit.textui.TestRunner;

/**
 * This is the testcase for zebra zpl rfid devices.
 *
 */
public class RfidZebraZplDeviceTestcase extends DeviceTestcase
{

    // required constructor
    public RfidZebraZplDeviceTestcase()
    {
    }

    // required constructor
    public RfidZebraZplDeviceTestcase(String aName)
    {
        super(aName);
    }

    public static void main(String[] arguments)
    {
        TestRunner.run(RfidZebraZplDeviceTestcase.class);
        // Exits with status 0 after the run, whatever the test results are.
        System.exit(0);

    }

    /**
     * Each call builds a new device, so calls never share an instance.
     */
    public DeviceService createDevice()
    {
        return new RfidZebraZplDevice();
    }
}
