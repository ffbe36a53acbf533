package com.ibm.esc.arcom.io.device.test.service;

/**
 * The service of the Arcom IO device test.
 * 
 * @see com.ibm.esc.arcom.io.device.test.ArcomIoDeviceTest
 */
public interface ArcomIoDeviceTestService {

	/**
	 * The service name, the fully qualified name of this interface. The test
	 * bundle lists it in SERVICE_NAMES.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.arcom.io.device.test.service.ArcomIoDeviceTestService"; //$NON-NLS-1$
}
