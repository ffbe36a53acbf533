package com.ibm.esc.rfid.zebra.zpl.transport.test;

import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.rfid.zebra.zpl.transport.test.service.RfidZebraZplTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * RFID Zebra ZPL transport test. Runs tests related to RFID Zebra ZPL
 * transports.
 * <p>
 * Supported configuration properties are:
 * <ul>
 * <li>{@code rfidzebrazpltransporttest.priority} The priority to set for the
 * test thread, defaults to 3.</li>
 * <li>{@code rfidzebrazpltransporttest.testcount} The number of times to repeat
 * the test, defaults to 2.</li>
 * <li>{@code rfidzebrazpltransporttest.testdelay} The delay, in milliseconds,
 * between the test run iterations, defaults to 0.</li>
 * <li>{@code rfidzebrazpltransporttest.totaltesttime} The total time, in
 * milliseconds, to allow for test run iterations, defaults to 60000.</li>
 * </ul>
 * 
 */
public class RfidZebraZplTransportTest extends TransportTest implements
		RfidZebraZplTransportTestService {

	/**
	 * The name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.test.RfidZebraZplTransportTest";

	/**
	 * Entry point for standalone execution.
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		try {
			RfidZebraZplTransportTest transportTest = new RfidZebraZplTransportTest();
			transportTest.run(args);
		} catch (Exception e) {
			// Failures are printed to standard output, not standard error, and are not rethrown.
			e.printStackTrace(System.out);
		}
		// Exits with status 0 even when the run threw, and stops the JVM whatever threads the run
		// left active.
		System.exit(0);
	}

	/**
	 * @see com.ibm.esc.transport.test.TransportTest#getDefaultTransport()
	 */
	public TransportService getDefaultTransport() {
		// Returns a new transport on every call.
		return new RfidZebraZplTransport();
	}

	/**
	 * @see com.ibm.esc.transport.test.TransportTest#runTests()
	 */
	public void runTests() {
	}

	/**
	 * @see com.ibm.esc.transport.test.TransportTest#setup()
	 */
	public void setup() {
		// The base setup runs first, so the class-specific values below are set after it and take
		// precedence.
		super.setup();
		setPriority(getInt("rfidzebrazpltransporttest.priority", 3));
		setTestCount(getInt("rfidzebrazpltransporttest.testcount", 2));
		setTestDelay(getLong("rfidzebrazpltransporttest.testdelay", 0L));
		setTotalTestTime(getLong("rfidzebrazpltransporttest.totaltesttime", 60000L));
	}
}
