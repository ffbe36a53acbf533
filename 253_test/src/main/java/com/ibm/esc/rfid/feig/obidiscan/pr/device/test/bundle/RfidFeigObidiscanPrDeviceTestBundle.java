/*
 * Offers the ObidiscanPR device test as a service through the DeviceTestBundle base.
 * getInterestServiceName names the device service interface of interest, createService wraps a
 * supplied device in a new test object, and getServiceNames gives the interface under which that
 * object is published.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.RfidFeigObidiscanPrDeviceTest;

/**
 * Instantiates RfidFeigObidiscanPrDeviceTest instances.
 *
 */
public class RfidFeigObidiscanPrDeviceTestBundle
 extends DeviceTestBundle {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.bundle.RfidFeigObidiscanPrDeviceTestBundle";

    public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService" };

    /**
     * @see DeviceTestBundle#createService(DeviceService)
     */
    public Object createService(DeviceService deviceService) {
        RfidFeigObidiscanPrDeviceTest objTest = new RfidFeigObidiscanPrDeviceTest();
        // Each call yields a separate test object tied to the given device service.
        objTest.setDevice(deviceService);
        return objTest;
    }

    /**
     * @see DeviceTestBundle#getInterestServiceName()
     */
    public String getInterestServiceName() {
        return "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService";
    }

    /**
     * @see DeviceTestBundle#getServiceNames()
     */
    public String[] getServiceNames() {
        // The shared static array itself is returned, so a caller that changes an element changes
        // SERVICE_NAMES everywhere.
        return SERVICE_NAMES;
    }

}
