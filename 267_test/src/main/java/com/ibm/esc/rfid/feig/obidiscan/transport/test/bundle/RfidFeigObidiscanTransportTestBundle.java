/*
 * Gives the inherited bundle the parts it needs to publish the transport test. These are the name
 * of the transport service of interest, a factory that wraps a given transport in a new
 * RfidFeigObidiscanTransportTest, and the service names for the result.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle;

import com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest;
import com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidFeigObidiscanTransportTestBundle
	extends TransportTestBundle {
	public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle.RfidFeigObidiscanTransportTestBundle";
	/**
	 * This single-element array is shared by every call to getServiceNames.
	 */
	public final static String SERVICE_NAMES[] = new String[]{RfidFeigObidiscanTransportTestService.SERVICE_NAME};

	@Override
	public Object createService(TransportService transport) {
		TransportTest testCase = new RfidFeigObidiscanTransportTest();
		// Binds the supplied transport to the new test case before returning it.
		testCase.setTransport(transport);
		return testCase;
	}

	@Override
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
	}

	@Override
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
