/*
 * Bundle that wraps a supplied RfidMatricsBspTransportService transport in a new
 * RfidMatricsBspTransportTest and publishes that test under the test service interface name.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test.bundle;

import com.ibm.esc.rfid.matrics.bsp.transport.test.RfidMatricsBspTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * A RfidMatrics Bsp transport test bundle.
 *
 */
public class RfidMatricsBspTransportTestBundle extends TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.test.bundle.RfidMatricsBspTransportTestBundle";

	/**
	 * getServiceNames hands out this one shared array, so a change made by any caller is seen by
	 * every later call.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService" };

	public Object createService(TransportService transport) {
		RfidMatricsBspTransportTest test = new RfidMatricsBspTransportTest();

		// Each test is bound to the transport it was created for, not to its default transport.
		test.setTransport(transport);

		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

	/**
	 * Constructor for this object.
	 */
	public RfidMatricsBspTransportTestBundle() {
		super();
	}
}
