/*
 * Packages ArcomIoDeviceTest as a bundle service. createService binds a supplied DeviceService to
 * a new test instance. getInterestServiceName names the ArcomIoDevice service interface this
 * bundle targets. getServiceNames gives the test service interface name that the created object
 * implements.
 */
package com.ibm.esc.arcom.io.device.test.bundle;

import com.ibm.esc.arcom.io.device.test.ArcomIoDeviceTest;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;

/**
 * ArcomIoDeviceTestBundle
 */
public class ArcomIoDeviceTestBundle
    extends DeviceTestBundle
{
    /**
     * CLASS_NAME
     */
    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.test.bundle.ArcomIoDeviceTestBundle"; // NOPMD

    /**
     * SERVICE_NAMES
     */
    public static final String[] SERVICE_NAMES =
        {
            "com.ibm.esc.arcom.io.device.test.service.ArcomIoDeviceTestService"
        };

    /**
     * createService()
     */
    @Override
    public Object createService(
        final DeviceService device )
    {
        final ArcomIoDeviceTest testCase = new ArcomIoDeviceTest();

        // Binds the device before the test is returned, so the caller receives a test that is
        // ready for that device. Each call creates a separate instance.
        testCase.setDevice( device );
        return testCase;
    }

    /**
     * getInterestServiceName()
     */
    @Override
    public String getInterestServiceName()
    {
        return "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService";
    }

    /**
     * getServiceNames()
     */
    @Override
    public String[] getServiceNames()
    {
        // Returns the shared static array itself rather than a copy, so a change to its element
        // would be seen by every later caller.
        return ArcomIoDeviceTestBundle.SERVICE_NAMES;
    }

}
