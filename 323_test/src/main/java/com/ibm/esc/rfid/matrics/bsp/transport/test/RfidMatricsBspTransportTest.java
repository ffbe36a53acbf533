/*
 * Runs a transport test against an RfidMatricsBspTransport, either standalone through main or from
 * the bundle, taking its priority, test count, delay and total time from
 * rfidmatricsbsptransporttest properties during setup.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test;

import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * A RfidMatrics Bsp transport test utility.
 *
 */
public class RfidMatricsBspTransportTest extends TransportTest implements RfidMatricsBspTransportTestService {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.test.RfidMatricsBspTransportTest";

	/**
	 * Run the test
	 *
	 * @param args
	 *            command line arguments if invoked from the command line
	 */
	public static void main(String args[]) {
		try {
			RfidMatricsBspTransportTest _this = new RfidMatricsBspTransportTest();
			_this.run(args);
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}

		// The process exits with status 0 even when the run threw an exception.
		System.exit(0);
	}

	public TransportService getDefaultTransport() {
		// Supplies a new RfidMatricsBspTransport whenever a default transport is asked for.
		return new RfidMatricsBspTransport();
	}

	public void runTests() {
	}

	public void setup() {
		// Base setup runs first, then the four settings below are read by key, each with its own
		// default (priority 3, count 2, delay 0, total time 60000).
		super.setup();

		setPriority(getInt("rfidmatricsbsptransporttest.priority", 3));
		setTestCount(getInt("rfidmatricsbsptransporttest.testcount", 2));
		setTestDelay(getLong("rfidmatricsbsptransporttest.testdelay", 0L));
		setTotalTestTime(getLong("rfidmatricsbsptransporttest.totaltesttime", 60000L));
	}

	/**
	 * Creates a new instance of this object.
	 */
	public RfidMatricsBspTransportTest() {
		super();
	}
}
