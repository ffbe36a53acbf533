/*
 * Plugs DeviceServiceServlet into the DeviceServletBundle base; the createServlet override is the
 * only thing this bundle adds.
 */
package com.ibm.esc.device.service.servlet.bundle;

import com.ibm.esc.device.service.servlet.DeviceServiceServlet;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;

/**
 * The bundle for DeviceServiceServlet.
 */
public class DeviceServiceServletBundle extends DeviceServletBundle {
    /**
     * Create the DeviceServlet.
     */
    public DeviceServlet createServlet() {
        // A new servlet object on every call; nothing is kept here.
        return new DeviceServiceServlet();
    }
}
