package com.ibm.esc.rfid.feig.obidiscan.transport.testcase;

import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

/**
 * A test case for the RFID FEIG Obidiscan reader transport implementation.
 */
public class RfidFeigObidiscanTransportTestcase extends TransportTestcase {

	/**
	 * The main-line test execution entry point for this test case.
	 * 
	 * @param inArgs unused program arguments
	 */
	public static void main(String[] inArgs) {

		// Runs this class's JUnit tests through the text runner, which prints the results to the
		// console.
		junit.textui.TestRunner.run(RfidFeigObidiscanTransportTestcase.class);
		// Always exits with status 0, even when tests fail, so the exit code never reports the
		// outcome.
		System.exit(0);
	}

	/**
	 * The default constructor.
	 */
	public RfidFeigObidiscanTransportTestcase() {

		super();
	}

	/**
	 * The Obidiscan reader transport test case constructor.
	 * 
	 * @param inName the test case name
	 */
	public RfidFeigObidiscanTransportTestcase(String inName) {

		super(inName);
	}

	/**
	 * Creates a transport instance that will be tested.
	 * 
	 * @return the transport instance
	 */
	public TransportService createTransport() {

		// Returns a new instance on every call.
		return new RfidFeigObidiscanTransport();
	}
}
