/*
 * Supplies this bundle's servlet: the createServlet override returns a new DeviceBundleServlet on
 * each call.
 */
package com.ibm.esc.device.bundle.servlet.bundle;

import com.ibm.esc.device.bundle.servlet.DeviceBundleServlet;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;

/**
 * The bundle for DeviceBundleServlet.
 */
public class DeviceBundleServletBundle extends DeviceServletBundle {
    /**
     * Construct the DeviceBundleServletBundle.
     */
    public DeviceBundleServletBundle() {
    }

    /**
     * Create the DeviceServlet.
     */
    @Override
    public DeviceServlet createServlet() {
        return new DeviceBundleServlet();
    }
}
