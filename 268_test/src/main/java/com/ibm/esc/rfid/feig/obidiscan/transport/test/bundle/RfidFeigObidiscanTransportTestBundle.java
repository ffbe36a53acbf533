/*
 * Bundle entry that builds the RFID transport test around a given transport service. It reports
 * the test's service name through getServiceNames and names the RFID transport service it is
 * interested in.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle;

import com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidFeigObidiscanTransportTestBundle
		extends
			TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.bundle.RfidFeigObidiscanTransportTestBundle";
	/**
	 * Holds a single name, and getServiceNames hands out this same array rather than a copy.
	 */
	public static final String[] SERVICE_NAMES = new String[]{"com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService"};

	/**
	 * Each call makes a new test object and sets the supplied transport on it before returning it.
	 */
	public Object createService(TransportService transport) {
		RfidFeigObidiscanTransportTest rfidFeigObidiscanTransportTestService = new RfidFeigObidiscanTransportTest();
		rfidFeigObidiscanTransportTestService.setTransport(transport);
		return rfidFeigObidiscanTransportTestService;
	}

	/**
	 * Interface name of the transport service this bundle asks for.
	 */
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
}
