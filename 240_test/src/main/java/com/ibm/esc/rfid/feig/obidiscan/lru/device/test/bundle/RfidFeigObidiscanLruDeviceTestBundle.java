package com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.test.RfidFeigObidiscanLruDeviceTest;

/**
 * The <code>RfidFeigObidiscanLruDeviceTestBundle</code> class defines a device
 * test bundle.
 */
public class
RfidFeigObidiscanLruDeviceTestBundle
extends
    DeviceTestBundle
{

    /**
     * The <code>CLASS_NAME</code> field defines the class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle.RfidFeigObidiscanLruDeviceTestBundle";

    /**
     * The <code>SERVICE_NAMES</code> field defines the service names.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service.RfidFeigObidiscanLruDeviceTestService"
    };

    /**
     * The <code>createService</code> method creates the service.
     * 
     * @param device The device.
     * @return The service.
     */
    public Object
    createService(final DeviceService device) {
        // create test
        RfidFeigObidiscanLruDeviceTest test = new RfidFeigObidiscanLruDeviceTest();
        // set device
        test.setDevice(device);
        // return test
        return test;
    }

    /**
     * The <code>getInterestServiceName</code> method gets the interest service
     * name.
     * 
     * @return The interest service name.
     */
    public String
    getInterestServiceName() {
        // Held as a plain string rather than a class reference, so a rename of the device service
        // interface is not caught at compile time and must be mirrored here.
        return "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService";
    }

    /**
     * The <code>getServiceNames</code> method gets the service names.
     * 
     * @return The service names.
     */
    public String[]
    getServiceNames() {
        // Returns the shared static array itself, so a caller writing into it changes the names
        // for every instance. Its one entry must match the test service interface that the test
        // class implements.
        return SERVICE_NAMES;
    }
}
