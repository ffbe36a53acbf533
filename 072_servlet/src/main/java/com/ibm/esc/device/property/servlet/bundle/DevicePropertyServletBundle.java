/*
 * Plugs DevicePropertyServlet into the DeviceServletBundle base; the createServlet override is the
 * only thing this bundle adds.
 */
package com.ibm.esc.device.property.servlet.bundle;

import com.ibm.esc.device.property.servlet.DevicePropertyServlet;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;

/**
 * The bundle for DevicePropertyServlet.
 */
public class DevicePropertyServletBundle extends DeviceServletBundle {
    /**
     * Create the DeviceServlet.
     */
    public DeviceServlet createServlet() {
        // A new servlet object on every call; nothing is kept here.
        return new DevicePropertyServlet();
    }
}
