package com.ibm.esc.rfid.feig.obidiscan.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.feig.obidiscan.transport.testcase.RfidFeigObidiscanTransportTestcase;

/**
 * An RFID FEIG Obidiscan transport test bundle.
 */
public class RfidFeigObidiscanTransportTestcaseBundle extends DeviceTestcaseBundle {

	/**
	 * Executes RFID FEIG Obidiscan transport test cases.
	 */
	public void run() {

		// Unlike main, does not call System.exit, so the JVM keeps running after the tests finish.
		junit.textui.TestRunner.run(RfidFeigObidiscanTransportTestcase.class);
	}
}
