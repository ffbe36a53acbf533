/*
 * Runs the inherited transport tests against an echo transport, which the tests get through
 * createTransport; main loads this class by name and runs it with the JUnit text runner.
 */
package com.ibm.esc.echo.transport.testcase;

import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * Transport testcase.
 */
public class EchoTransportTestcase extends TransportTestcase {
	/**
	 * Default constructor.
	 */
	public EchoTransportTestcase() {
		super();
	}

	/**
	 * Constructor.
	 */
	public EchoTransportTestcase(String name) {
		super(name);
	}

	/**
	 * Cached testcase class, loaded on first use.
	 */
	static Class testcaseClass = null;

	/**
	 * Main.
	 */
	public static void main(String args[]) {
    // Class.forName runs only while testcaseClass is null, and its ClassNotFoundException is
    // rethrown as NoClassDefFoundError.
    Class c = testcaseClass;
    if (c == null) {
      try {
        c = Class.forName("com.ibm.esc.echo.transport.testcase.EchoTransportTestcase");
      } catch (ClassNotFoundException exception) {
        throw new NoClassDefFoundError(exception.getMessage());
      }
      testcaseClass = c;
    }
    TestRunner.run(c);
		// Exits with status 0 whatever the test results were.
		System.exit(0);
	}

	/**
	 * Create transport.
	 */
	public TransportService createTransport() {
		// Each call builds a new EchoTransport.
		return new EchoTransport();
	}
}
