/*
 * Runs transport tests against an RfidFeigObidiscanTransport. main builds an instance and passes
 * the arguments to the inherited run, printing any exception to standard output.
 * getDefaultTransport supplies a new transport each time it is called, and setup applies this
 * test's own tuning values on top of the inherited setup.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.test;

import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidFeigObidiscanTransportTest
	extends TransportTest
	implements RfidFeigObidiscanTransportTestService {
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest";

	public static void main(String[] args) {
		try {
			TransportTest testCase = new RfidFeigObidiscanTransportTest();
			testCase.run(args);
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
		// The exit status is 0 whether or not run threw, so a failure shows only in the printed
		// stack trace.
		System.exit(0);
	}

	public RfidFeigObidiscanTransportTest() {
		super();
	}

	/* @see com.ibm.esc.transport.test.TransportTest#getDefaultTransport() */
	@Override
	public TransportService getDefaultTransport() {
		return new RfidFeigObidiscanTransport();
	}

	/* @see com.ibm.esc.transport.test.TransportTest#runTests() */
	@Override
	public void runTests() {

		return;
	}

	/* @see com.ibm.esc.transport.test.TransportTest#setup() */
	@Override
	public void setup() {
		// The inherited setup runs before the setters below, so these keyed values are applied
		// last.
		super.setup();
		// Each setting reads a key under the rfidfeigobidiscantransporttest prefix and falls back
		// to the literal default, for example priority 3, 2 tests and a total test time of 60000.
		setPriority(getInt(
			"rfidfeigobidiscantransporttest.priority",
			3));
		setTestCount(getInt("rfidfeigobidiscantransporttest.testcount", 2));
		setTestDelay(getLong("rfidfeigobidiscantransporttest.testdelay", 0));
		setTotalTestTime(getLong(
			"rfidfeigobidiscantransporttest.totaltesttime",
			60000));

		return;
	}
}
