/*
 * Test program for the RFID transport, built on the shared transport test base. main builds one
 * test and runs it with the command-line arguments. getDefaultTransport supplies the transport
 * under test, and setup loads the run's timing and count settings after the base setup.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.test;

import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidFeigObidiscanTransportTest
		extends
			TransportTest
		implements
			RfidFeigObidiscanTransportTestService {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest";

	public static void main(String[] args) {
		try {
			// Any exception from run is printed to standard output, and System.exit(0) still
			// follows, so the exit status is 0 even after a failure.
			new RfidFeigObidiscanTransportTest().run(args);
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
		System.exit(0);
	}

	public RfidFeigObidiscanTransportTest() {
		/* do nothing */
	}

	public TransportService getDefaultTransport() {
		return new RfidFeigObidiscanTransport();
	}

	public void runTests() {
		/* do nothing */
	}

	/**
	 * Base settings are loaded first, then each tuning value is read by its key, with fallbacks of
	 * priority 3, two tests, no delay and 60000 total time.
	 */
	public void setup() {
		super.setup();
		setPriority(getInt("rfidfeigobidiscantransporttest.priority", 3));
		setTestCount(getInt("rfidfeigobidiscantransporttest.testcount", 2));
		setTestDelay(getLong("rfidfeigobidiscantransporttest.testdelay", 0));
		setTotalTestTime(getLong("rfidfeigobidiscantransporttest.totaltesttime",
				60000));
	}
}
