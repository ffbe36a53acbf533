/*
 * Runs two of the device kit's JUnit 3 testcases with the text runner, as their main methods do,
 * and checks that both pass. Each result must succeed and report its expected run count: one test
 * for the device registry and sixteen for base measurement. A count change means tests were added
 * or lost.
 */
package com.ibm.esc.dk;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import com.ibm.esc.dk.device.testcase.DeviceRegistryTestcase;
import com.ibm.esc.dk.measurement.testcase.BaseMeasurementTestcase;

public class DkTestcasesTest {
	/**
	 * The device kit's testcases (device registry, base measurement) run as their mains run them
	 * and end in OK.
	 */
	@Test
	public void testcasesEndInOk() {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// The runner prints into a buffer, and that text becomes the assertion message if a check
		// fails.
		TestRunner runner = new TestRunner(new PrintStream(output, true));
		TestResult registry = runner.doRun(new TestSuite(DeviceRegistryTestcase.class));
		TestResult measurement = runner.doRun(new TestSuite(BaseMeasurementTestcase.class));
		assertTrue(output.toString(), registry.wasSuccessful() && registry.runCount() == 1);
		assertTrue(output.toString(), measurement.wasSuccessful() && measurement.runCount() == 16);
	}
}
