package com.ibm.esc.device.test.service;

/**
 * The service of a device test.
 */
public interface DeviceTestService {

    public static final String SERVICE_NAME = "com.ibm.esc.device.test.service.DeviceTestService"; //$NON-NLS-1$
}
