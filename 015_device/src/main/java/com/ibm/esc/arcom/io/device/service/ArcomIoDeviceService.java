package com.ibm.esc.arcom.io.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Key constants for ArcomIoDevice. Each command and signal key must equal the literal name
 * ArcomIoDevice passes when building that entry, since the two strings are written separately.
 * ArcomIoDevice is also the device's default key. The service and class names are plain strings
 * the compiler does not check against the classes they name.
 */
public interface ArcomIoDeviceService extends DeviceService {

	/**
	 * The default key.
	 */
	public static final String ArcomIoDevice = "ArcomIoDevice";

	/**
	 * The default factory service name.
	 */
	public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.arcom.io.device.factory.ArcomIoDeviceFactory";

	/**
	 * The input service key.
	 */
	public static final String Input = "Input";

	/**
	 * The data signal service key.
	 */
	public static final String InputReport = "InputReport";

	/**
	 * The default managed service name.
	 */
	public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.arcom.io.device.managed.ArcomIoDeviceManaged";

	/**
	 * The service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService";

	/**
	 * The set all outputs command key.
	 */
	public static final String SetAllOutputs = "SetAllOutputs";

	/**
	 * The set pin0 command key.
	 */
	public static final String SetPin0 = "SetPin0";

	/**
	 * The set pin1 command key.
	 */
	public static final String SetPin1 = "SetPin1";

	/**
	 * The set pin2 command key.
	 */
	public static final String SetPin2 = "SetPin2";

	/**
	 * The set pin3 command key.
	 */
	public static final String SetPin3 = "SetPin3";

	/**
	 * The set pin4 command key.
	 */
	public static final String SetPin4 = "SetPin4";

	/**
	 * The set pin5 command key.
	 */
	public static final String SetPin5 = "SetPin5";

	/**
	 * The set pin6 command key.
	 */
	public static final String SetPin6 = "SetPin6";

	/**
	 * The set pin7 command key.
	 */
	public static final String SetPin7 = "SetPin7";

}
