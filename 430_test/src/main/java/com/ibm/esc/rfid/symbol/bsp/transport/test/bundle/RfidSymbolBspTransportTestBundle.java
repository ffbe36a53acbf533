/*
 * Offers RfidSymbolBspTransportTest as a service, building one test for each transport service
 * passed to createService. getInterestServiceName names the transport service type this bundle
 * looks for, createService wraps a given transport in a new test, and getServiceNames gives the
 * name the test is offered under.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.test.bundle;

import com.ibm.esc.rfid.symbol.bsp.transport.test.RfidSymbolBspTransportTest;
import com.ibm.esc.rfid.symbol.bsp.transport.test.service.RfidSymbolBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * 
 * <code>
 * RfidSymbolBspTransportTestBundle
 * </code> is the concrete implementation class for the OSGi ServiceFactory 
 * <code>
 * RfidSymbolBspTransportTestService
 * </code> md file definition.
 * 
 */

public class RfidSymbolBspTransportTestBundle extends TransportTestBundle {

	// class variables

	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.test.bundle.RfidSymbolBspTransportTestBundle";

	/**
	 * This single-element array is returned as is, so every caller of getServiceNames shares it.
	 */
	public static final String[] SERVICE_NAMES = { RfidSymbolBspTransportTestService.SERVICE_NAME };

	// overrides

	public Object createService(TransportService service) {

		RfidSymbolBspTransportTest result = new RfidSymbolBspTransportTest();

		// The supplied transport is attached before the test is returned to the caller.
		result.setTransport(service);

		return result;
	}

	public String getInterestServiceName() {

		// A string literal, so this class needs no compile-time reference to the transport service
		// interface.
		return "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
	}

	public String[] getServiceNames() {

		return SERVICE_NAMES;
	}
}
