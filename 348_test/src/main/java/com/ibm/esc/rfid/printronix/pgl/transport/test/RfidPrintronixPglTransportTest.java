package com.ibm.esc.rfid.printronix.pgl.transport.test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * RfidPrintronixPglTransportTest is a self-testing mechanism for the <code>RfidPrintronixPglTransport</code>.
 * 
 * @see RfidPrintronixPglTransport
 * @see com.ibm.esc.transport.test.TransportTest
 * @see EscObject
 */

public class RfidPrintronixPglTransportTest extends TransportTest implements
		RfidPrintronixPglTransportTestService {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest";

	/**
	 * Main program instantiate the <code>RfidPrintronixPglTransportTest</code>.
	 * 
	 * @param args command line arguments.
	 */
	public static void main(String[] args) {
		try {
			RfidPrintronixPglTransportTest test = new RfidPrintronixPglTransportTest();
			test.run(args);
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
		// Runs even when run throws, so the process always exits with status zero; failures show
		// only as a stack trace on standard output.
		System.exit(0);
	}

	/**
	 * Gets the default transport.
	 * 
	 * @return the default transport.
	 * 
	 * @see TransportService
	 */
	public TransportService getDefaultTransport() {
		return new RfidPrintronixPglTransport();
	}

	/**
	 * No transport-specific test cases are run.
	 */
	public void runTests() {
	}

	public void setup() {
		// Runs first, so the values set below are applied after the inherited setup.
		super.setup();
		// Each value can be overridden by a property; defaults are priority 3, two tests, no delay
		// and 60000 ms total.
		setPriority(getInt("rfidprintronixpgltransporttest.priority",
				3));
		setTestCount(getInt("rfidprintronixpgltransporttest.testcount",
				2));
		setTestDelay(getLong("rfidprintronixpgltransporttest.testdelay",
				0L));
		setTotalTestTime(getLong("rfidprintronixpgltransporttest.totaltesttime",
				60000L));
	}
}
