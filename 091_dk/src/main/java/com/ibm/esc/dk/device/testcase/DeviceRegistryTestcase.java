/*
 * Builds a DeviceRegistry and calls start; the test passes as long as start returns without
 * throwing, since no assertion follows.
 */
package com.ibm.esc.dk.device.testcase;

import com.ibm.esc.device.DeviceRegistry;
import com.ibm.esc.device.service.DeviceRegistryService;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DeviceRegistryTestcase extends TestCase {

    public static final String RESOURCE_BUNDLE = "ResourceBundle";
    public static final String EMPTY_STRING = new String();
    public  DeviceRegistryTestcase(String name) {
        super(name);
    }

    public static void main(String[] args) {
        TestRunner.run(DeviceRegistryTestcase.class);
        // Ends the JVM once the runner returns, whatever threads are still running.
        System.exit(0);
    }
    public void testCreate() {
        DeviceRegistryService deviceRegistry = new DeviceRegistry();
        deviceRegistry.start();
    }
}
