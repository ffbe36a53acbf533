package com.ibm.esc.rfid.alien.alr.transport.test.bundle;

import com.ibm.esc.rfid.alien.alr.transport.test.RfidAlienAlrTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * Manages creation of test services based on transport availability
 */
public class RfidAlienAlrTransportTestBundle
		extends TransportTestBundle {

	/**
	 * Class name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.test.bundle.RfidAlienAlrTransportTestBundle";

	/**
	 * Service names
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.alien.alr.transport.test.service.RfidAlienAlrTransportTestService" };

	/**
	 * @param transport
	 *            the transport to test
	 * @return Object
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#createService
	 * (com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService transport) {
		// Every transport passed in gets its own new test instance bound to that transport.
		RfidAlienAlrTransportTest test = new RfidAlienAlrTransportTest();
		test.setTransport(transport);
		return test;
	}

	/**
	 * @return String
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#
	 * getInterestServiceName()
	 */
	public String getInterestServiceName() {
		// This must match the interface name the transport service is registered under.
		return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
	}

	/**
	 * @return String[]
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#
	 * getServiceNames()
	 */
	public String[] getServiceNames() {
		// This returns the shared array itself, not a copy. Its single entry must equal
		// RfidAlienAlrTransportTestService.SERVICE_NAME.
		return RfidAlienAlrTransportTestBundle.SERVICE_NAMES;
	}
}
