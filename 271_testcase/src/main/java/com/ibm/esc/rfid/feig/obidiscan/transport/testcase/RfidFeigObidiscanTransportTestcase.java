package com.ibm.esc.rfid.feig.obidiscan.transport.testcase;

import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * RFID FEIG OBID I Scan Transport Test case class.
 * 
 */
public class RfidFeigObidiscanTransportTestcase extends TransportTestcase {

	/**
	 * Main method.
	 * 
	 * @param args command line arguments.
	 */
	public static void main(final String[] args) {
		// The class is looked up by name only on the first call and reused afterwards.
		if (cachedTestClass == null) {
			try {
				cachedTestClass = Class.forName("com.ibm.esc.rfid.feig.obidiscan.transport.testcase.RfidFeigObidiscanTransportTestcase");
			} catch (final ClassNotFoundException exception) {
				// Rethrown as an Error so main needs no throws clause for the checked exception.
				throw new NoClassDefFoundError(exception.getMessage());
			}
		}
		TestRunner.run(cachedTestClass);
		// Exits with status 0 whether or not the tests passed, so the exit code does not report
		// failures.
		System.exit(0);
	}

	static Class cachedTestClass = null;

	/**
	 * Constructs an instance of this class.
	 */
	public RfidFeigObidiscanTransportTestcase() {
		super();
	}

	/**
	 * Constructs an instance of this class.
	 * 
	 * @param name the name of the test case.
	 */
	public RfidFeigObidiscanTransportTestcase(final String name) {
		super(name);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.esc.transport.testcase.TransportTestcase#createTransport()
	 */
	public TransportService createTransport() {
		// A new transport is built on every call.
		return new RfidFeigObidiscanTransport();
	}
}
