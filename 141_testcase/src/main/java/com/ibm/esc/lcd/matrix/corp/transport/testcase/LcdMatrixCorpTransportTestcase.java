/*
 * JUnit test case that runs the inherited transport tests against an LcdMatrixCorpTransport, which
 * createTransport supplies; main runs the suite in JUnit's text runner.
 */
package com.ibm.esc.lcd.matrix.corp.transport.testcase;

import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * LcdMatrixCorpTransportTestcase
 */
public class LcdMatrixCorpTransportTestcase
	extends TransportTestcase {

	/**
	 * LcdMatrixCorpTransportTestcase constructor.
	 */
	public LcdMatrixCorpTransportTestcase() {
		super();
	}

	/**
	 * LcdMatrixCorpTransportTestcase constructor.
	 */
	public LcdMatrixCorpTransportTestcase(String name) {
		super(name);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		TestRunner.run(LcdMatrixCorpTransportTestcase.class);
		// Ends the JVM with status 0 whatever the test results, since the returned result is not
		// checked.
		System.exit(0);
	}

	/**
	 * createTransport
	 */
	public TransportService createTransport() {
		// Builds a new transport on each call rather than sharing one.
		return new LcdMatrixCorpTransport();
	}
}
