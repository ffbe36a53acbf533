/*
 * Publishes the chump transport test as a service under the test service name, and names the
 * transport service it depends on. When given such a transport, it builds a test case bound to it.
 */
package com.ibm.esc.rfid.samsys.chump.transport.test.bundle;

import com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidSamsysChumpTransportTestBundle extends TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.bundle.RfidSamsysChumpTransportTestBundle";

	public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService" };

	public Object createService(final TransportService transport) {
		final RfidSamsysChumpTransportTest test = new RfidSamsysChumpTransportTest();
		// Binds the supplied transport to the new test before the test is returned as the service
		// object.
		test.setTransport(transport);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
