/*
 * Runs a test program with every log message captured, then checks the order of four message codes
 * and the run time. The log service it swaps in is restored afterwards.
 */
package com.ibm.esc.transport;

import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transport.test.TransportTest;

/**
 * Runs a transport's test program with a total test time of 1 s and checks what it logs: it runs its
 * test cycles once its transport is STARTED, and exits after its total test time.
 */
public final class TransportTestProgramRun {
	private TransportTestProgramRun() {
	}

	public static void assertRunsItsTests(TransportTest program, String totalTimeKey) {
		final StringBuffer log = new StringBuffer();
		LogService previous = EscObject.getDefaultLogService();
		// All four overloads end in the two-argument one, which keeps only the message text, one
		// message per line.
		EscObject.setDefaultLogService(new LogService() {
			public void log(int level, String message) {
				log.append(message).append('\n');
			}
			public void log(int level, String message, Throwable exception) {
				log(level, message);
			}
			public void log(ServiceReference reference, int level, String message) {
				log(level, message);
			}
			public void log(ServiceReference reference, int level, String message, Throwable exception) {
				log(level, message);
			}
		});
		try {
			Hashtable settings = new Hashtable();
			settings.put(totalTimeKey, "1000");
			program.setConfigurationInformation(settings);
			long start = System.currentTimeMillis();
			program.run(new String[0]);
			long elapsed = System.currentTimeMillis() - start;
			String text = log.toString();
			// indexOf gives the first occurrence or -1. Requiring started >= 0 and each later
			// index to exceed the one before therefore proves that all four codes appear, in that
			// order.
			int started = text.indexOf("TransportTest4005: Received transport state changed to STARTED");
			int testsStarted = text.indexOf("TransportTest4012");
			int testsStopped = text.indexOf("TransportTest4013");
			assertTrue(text, started >= 0 && testsStarted > started && testsStopped > testsStarted);
			assertTrue(text, text.indexOf("TransportTest4014") > testsStopped);
			// At least the 1000 ms total test time must pass, and 8000 ms leaves room for starting
			// and stopping.
			assertTrue("elapsed " + elapsed, elapsed >= 1000 && elapsed < 8000);
		} finally {
			EscObject.setDefaultLogService(previous);
		}
	}
}
