package com.ibm.esc.rfid.printronix.pxml.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * Printronix pxml transport test bundle
 * 
 */
public class RfidPrintronixPxmlTransportTestBundle extends
		TransportTestBundle {

	/** class name **/
	@SuppressWarnings("hiding")
	public final static String CLASS_NAME =
			"com.ibm.esc.rfid.printronix.pxml.transport.test.bundle.RfidPrintronixPxmlTransportTestBundle";

	/**
	 * Create the printronix pxml transport test service.
	 * 
	 * @param transportService
	 *            the printronix pxml transport
	 * @return the printronix pxml transport test service
	 */
	@Override
	public Object createService(TransportService transportService) {
		RfidPrintronixPxmlTransportTest transportTest =
				new RfidPrintronixPxmlTransportTest();
		// The transport is set before the service is returned, so the test never runs without one.
		transportTest.setTransport(transportService);
		return transportTest;
	}

	/**
	 * Get the interest service name.
	 * 
	 * @return the interest service name
	 */
	@Override
	public String getInterestServiceName() {
		// Must match the name the transport service is registered under, or no test service is
		// created for it.
		return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";
	}

	/** service names **/
	public final static String SERVICE_NAMES[] =
			new String[] { "com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService" };

	/**
	 * Get the service names.
	 * 
	 * @return the service names
	 */
	@Override
	public String[] getServiceNames() {
		// Returns the shared array itself, so a change by any caller is seen by all.
		return SERVICE_NAMES;
	}
}
