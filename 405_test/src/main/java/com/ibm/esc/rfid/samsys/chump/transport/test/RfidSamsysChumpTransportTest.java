/*
 * Adapts the shared TransportTest harness to the Samsys chump transport. It supplies a new
 * RfidSamsysChumpTransport as the default transport, applies run settings from named properties
 * during setup, and can be started on its own through main.
 */
package com.ibm.esc.rfid.samsys.chump.transport.test;

import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidSamsysChumpTransportTest extends TransportTest implements
		RfidSamsysChumpTransportTestService {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest";

	public void runTests() {
	}

	public static void main(final String[] args) {
		try {
			final RfidSamsysChumpTransportTest testCase = new RfidSamsysChumpTransportTest();
			testCase.run(args);
		} catch (final Exception exception) {
			exception.printStackTrace(System.out);
		}
		// This runs even after an exception is caught, so the process always exits with status 0.
		System.exit(0);
	}

	public TransportService getDefaultTransport() {
		return new RfidSamsysChumpTransport();
	}

	public void setup() {
		super.setup();

		// Each setting reads the named property and falls back to the given default when it is
		// absent, applied after super.setup() has run.
		setPriority(getInt("rfidsamsyschumptransporttest.priority", 3));
		setTestCount(getInt("rfidsamsyschumptransporttest.testcount", 2));
		setTestDelay(getLong("rfidsamsyschumptransporttest.testdelay", 0));
		// The default here is 60 * 1000, which evaluates to 60000.
		setTotalTestTime(getLong("rfidsamsyschumptransporttest.totaltesttime",
				60 * 1000));
	}
}
