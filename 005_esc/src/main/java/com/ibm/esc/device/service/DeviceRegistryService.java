package com.ibm.esc.device.service;

import java.util.Enumeration;

/**
 * A registry of the devices registered in the framework.
 */
public interface DeviceRegistryService {

    public static final String SERVICE_NAME = "com.ibm.esc.device.service.DeviceRegistryService"; //$NON-NLS-1$

    /**
     * Enumerate the registered devices.
     */
    public Enumeration elements();

    public void start();
}
