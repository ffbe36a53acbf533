package com.ibm.esc.arcom.io.device.testcase;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class ArcomIoDeviceTestcaseTest {

	/** The Arcom IO device testcase, as its main runs it, passes. */
	@Test
	public void testcasePasses() {
		TestResult result = TestRunner.run(new TestSuite(ArcomIoDeviceTestcase.class));
		assertTrue(result.runCount() > 0 && result.wasSuccessful());
	}
}
