/*
 * Supplies the hooks a transport test bundle needs: the transport service name to watch, the
 * service names to publish, and a factory that wraps a given transport in a new RFID Zebra ZPL
 * transport test.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.test.bundle;

import com.ibm.esc.rfid.zebra.zpl.transport.test.RfidZebraZplTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * RFID Zebra ZPL transport test bundle. Creates RFID Zebra ZPL transport test
 * instances for matching transports.
 * 
 */
public class RfidZebraZplTransportTestBundle extends TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.test.bundle.RfidZebraZplTransportTestBundle";

	/**
	 * Holds one name, that of the test service interface that RfidZebraZplTransportTest
	 * implements.
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.zebra.zpl.transport.test.service.RfidZebraZplTransportTestService" };

	/**
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#createService(com.ibm.esc.transport.service.TransportService)
	 */
	public Object createService(TransportService transport) {
		// A new test object is built on each call, so each transport passed in gets its own test
		// instance.
		RfidZebraZplTransportTest service = new RfidZebraZplTransportTest();
		service.setTransport(transport);
		return service;
	}

	/**
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName()
	 */
	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
	}

	/**
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared array itself, not a copy, so a caller that changes its elements
		// changes the constant.
		return SERVICE_NAMES;
	}
}
