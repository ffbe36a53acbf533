/*
 * JUnit test that checks a DeviceRegistry can be created through the DeviceService type and
 * started without throwing; testCreate has no assertions, so only an exception can fail it.
 */
package com.ibm.esc.dk.device.testcase;

import com.ibm.esc.device.DeviceRegistry;
import com.ibm.esc.device.service.DeviceService;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * A template <code>DeviceRegistryTestcase</code> testcase.
 * 
 */
public class DeviceRegistryTestcase extends TestCase {

    /** Resource bundle. */
    public static final String RESOURCE_BUNDLE = "ResourceBundle";

    /** The empty string value. */
    public static final String EMPTY_STRING = new String();

    public DeviceRegistryTestcase(String name) {
        super(name);
    }

    public static void main(String[] args) {
        TestRunner.run(DeviceRegistryTestcase.class);
        // Ends the JVM with status 0 once the run returns, whatever the test outcome.
        System.exit(0);
    }

    /**
     * Tests object creation.
     */
    public void testCreate() {
        DeviceService deviceService = new DeviceRegistry();
        deviceService.start();
    }
}
