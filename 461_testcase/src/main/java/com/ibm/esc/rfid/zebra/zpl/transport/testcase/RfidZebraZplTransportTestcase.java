/*
 * Runs the shared transport test case against an RfidZebraZplTransport, which the createTransport
 * override supplies.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.testcase;

import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

public class RfidZebraZplTransportTestcase
	extends
		TransportTestcase {

	/**
	 * Construct a <code>RfidZebraZplTransportTestcase</code>
	 * 
	 */
	public RfidZebraZplTransportTestcase() {

		super();

	}

	/**
	 * Construct a <code>RfidZebraZplTransportTestcase</code>
	 * 
	 * @param name
	 */
	public RfidZebraZplTransportTestcase(String name) {

		super(name);

	}

	public static void main(String[] args) {

		TestRunner.run(RfidZebraZplTransportTestcase.class);

		// Ends the JVM with status zero once the text runner returns, whatever the test results
		// were.
		System.exit(0);

	}

	/**
	 * Builds a new RfidZebraZplTransport with its no-argument constructor on each call.
	 */
	public TransportService createTransport() {

		return new RfidZebraZplTransport();

	}

}
