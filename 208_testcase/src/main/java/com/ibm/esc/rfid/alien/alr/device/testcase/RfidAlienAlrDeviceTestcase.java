package com.ibm.esc.rfid.alien.alr.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;

import junit.textui.TestRunner;

/**
 * The RfidAlienAlrDeviceTestcase class implements unit tests for the
 * RfidAlienAlrDevice class.
 * 
 * <p>To run this test interactively, execute the following command:
 * 
 * <pre>
 * java com.ibm.esc.rfid.alien.alr.device.testcase.RfidAlienAlrDeviceTestcase</pre>
 * 
 * @see com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice
 * 
 * 
 */
public class RfidAlienAlrDeviceTestcase extends DeviceTestcase
{
    static Class m_class;


    /**
     * Create RfidAlienAlrDeviceTestcase instance.
     */
    public RfidAlienAlrDeviceTestcase ()
    {
        super();
        
    }


    /**
     * Create RfidAlienAlrDeviceTestcase instance with specified test case name.
     * 
     * @param name the test case name
     *
     */
    public RfidAlienAlrDeviceTestcase (String name)
    {
        super(name);
        
    }


    /**
     * Main method.
     * 
     * @param args not used
     * 
     */
    public static void main (String args[])
    {
        // The class is looked up once and kept in m_class; TestRunner.run builds the suite from
        // this class's test methods, including those inherited from DeviceTestcase.
        TestRunner.run(m_class != null ? m_class : (m_class = com.ibm.esc.rfid.alien.alr.device.testcase.RfidAlienAlrDeviceTestcase.class));
        // The exit status is always 0, even when tests fail, and exiting also ends any threads
        // still running.
        System.exit(0);
        
    }


    /** 
     * Implements DeviceTestcase.createDevice method.
     * 
     * @see com.ibm.esc.device.testcase.DeviceTestcase#createDevice
     * 
     */
    public DeviceService createDevice ()
    {
        // Each call returns a fresh instance, so no device state is shared between calls.
        return new RfidAlienAlrDevice();
        
    }
}
