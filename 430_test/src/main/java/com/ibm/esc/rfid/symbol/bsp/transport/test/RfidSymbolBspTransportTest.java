/*
 * Runs the shared transport test harness against an RfidSymbolBspTransport, either standalone
 * through main or as the test object created by the bundle. getDefaultTransport supplies the
 * transport, and setup adds this test's settings after the inherited setup has run.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.symbol.bsp.transport.test.service.RfidSymbolBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * <p>
 * <code>
 * RfidSymbolBspTransportTest
 * </code> is the concrete implementation class.
 * </p>
 * 
 */

public class RfidSymbolBspTransportTest extends TransportTest implements
		RfidSymbolBspTransportTestService {

	// class variables

	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.test.RfidSymbolBspTransportTest";

	public static void main(String[] args) {

		try {

			RfidSymbolBspTransportTest tester =
					new RfidSymbolBspTransportTest();

			tester.run(args);
		} catch (Exception exception) {

			// The stack trace goes to standard output, so it is interleaved with the test's own
			// output.
			exception.printStackTrace(System.out);
		}

		// Reached after both success and failure, so the process always exits with status 0.
		System.exit(0);
	}

	// overrides

	public TransportService getDefaultTransport() {

		// Each call builds a new transport; nothing is cached here.
		return new RfidSymbolBspTransport();
	}

	public void runTests() {
	}

	public void setup() {

		super.setup();

		// Each setting reads an rfidsymbolbsptransporttest.* key, with the second argument as the
		// default: priority 3, two tests and no delay between them.
		setPriority(getInt("rfidsymbolbsptransporttest.priority", 3));

		setTestCount(getInt("rfidsymbolbsptransporttest.testcount", 2));

		setTestDelay(getLong("rfidsymbolbsptransporttest.testdelay", 0));

		// 60 * 1000 gives 60000 as the default total test time.
		setTotalTestTime(getLong("rfidsymbolbsptransporttest.totaltesttime",
				60 * 1000));
	}
}
