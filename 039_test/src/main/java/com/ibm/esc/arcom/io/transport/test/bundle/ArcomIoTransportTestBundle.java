/*
 * Supplies the hooks a transport test bundle needs: the name of the transport service it is
 * interested in, the single service name it publishes, and a factory that wraps a given transport
 * in a new ArcomIoTransportTest.
 */
package com.ibm.esc.arcom.io.transport.test.bundle;

import com.ibm.esc.arcom.io.transport.test.ArcomIoTransportTest;
import com.ibm.esc.arcom.io.transport.test.service.ArcomIoTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class ArcomIoTransportTestBundle extends TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.test.bundle.ArcomIoTransportTestBundle";

	public static final String[] SERVICE_NAMES = new String[] { ArcomIoTransportTestService.SERVICE_NAME, };

	public Object createService(TransportService transport) {
		ArcomIoTransportTest test = new ArcomIoTransportTest();
		// Binds the supplied transport to the new test before it is returned as the service
		// object.
		test.setTransport(transport);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
