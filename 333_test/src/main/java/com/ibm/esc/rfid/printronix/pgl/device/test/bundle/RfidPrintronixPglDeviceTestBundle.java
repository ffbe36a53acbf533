package com.ibm.esc.rfid.printronix.pgl.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest;
import com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService;

/**
 * The ESC RFID Printronix PGL Device Test Bundle provides a test for
 * interacting with a Printronix RFID device. For each RFID Printronix PGL
 * device service it is interested in, it creates a RfidPrintronixPglDeviceTest
 * using that device.
 * 
 * @see RfidPrintronixPglDeviceTest
 * @see RfidPrintronixPglDeviceTestService
 */
public class RfidPrintronixPglDeviceTestBundle extends DeviceTestBundle
{
    //
    // The CLASS_NAME field specifies the fully qualified
    // class name for this Bundle.
    //
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.bundle.RfidPrintronixPglDeviceTestBundle";
    //
    // The SERVICE_NAMES field specifies the service names
    // that this Bundle implements.
    //
    public static final String[] SERVICE_NAMES = new String[]
    {
        RfidPrintronixPglDeviceTestService.SERVICE_NAME
    };
    //
    // The createService method creates a new service
    // for the specified DeviceService.
    //
    public Object createService(DeviceService service)
    {
        //
        // Create a new RfidPrintronixPglDeviceTest.
        //
        RfidPrintronixPglDeviceTest test = new RfidPrintronixPglDeviceTest();
        //
        // Set the device to use in the RfidPrintronixPglDeviceTest to the specified
        // DeviceService.
        //
        test.setDevice(service);
        //
        // Return the RfidPrintronixPglDeviceTest.
        //
        return test;
    }
    //
    // The getInterestServiceName method returns the
    // name of the service that this bundle is interested
    // in.
    //
    public String getInterestServiceName()
    {
        //
        // Return the RfidPrintronixPglDevice Service Name.
        //
        return "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService";
    }
    //
    // The getServiceNames method returns the service
    // names that this bundle implements.
    //
    public String[] getServiceNames()
    {
        //
        // Return SERVICE_NAMES.
        //
        return SERVICE_NAMES;
    }
}
