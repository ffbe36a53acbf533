package com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;

import junit.textui.TestRunner;

/**
 * RfidFeigObidiscanPrDeviceTestcase
 */
public class RfidFeigObidiscanPrDeviceTestcase extends DeviceTestcase {

	// cache for main()
	static Class cachedClass;

	/**
	 * Constructor
	 */
	public RfidFeigObidiscanPrDeviceTestcase() {
	};

	/**
	 * Constructor
	 * 
	 * @param name
	 *            name of the test.
	 */
	public RfidFeigObidiscanPrDeviceTestcase(String name) {
		super(name);
	};

	/**
	 * Execute to run the test.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		Class runnerClass = cachedClass;
		if (runnerClass == null) {
			try {
				runnerClass = Class
						.forName("com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase.RfidFeigObidiscanPrDeviceTestcase");
			}
			catch (ClassNotFoundException e) {
				// The checked lookup failure is rethrown as an unchecked error, since main
				// declares no exceptions.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// The class is looked up once per JVM; later calls reuse the cached value.
			cachedClass = runnerClass;
		}
		TestRunner.run(runnerClass);
		// Always exits with status 0, whatever the test outcome.
		System.exit(0);
	}

	/**
	 * Create a new instance of the device service to build the suite with
	 * 
	 * @return new instance of the device
	 */
	public DeviceService createDevice() {
		// A new device on every call, so no state is shared between built instances.
		return new RfidFeigObidiscanPrDevice();
	}
}
