package com.ibm.esc.rfid.printronix.pxml.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * <p>
 * Test bundle for the transport test.
 * </p>
 */
public class RfidPrintronixPxmlTransportTestBundle extends TransportTestBundle {
	/**
	 * Fully-qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.test.bundle.RfidPrintronixPxmlTransportTestBundle"; //$NON-NLS-1$
	/**
	 * Service name reference(s).
	 */
	public static final String[] SERVICE_NAMES = new String[] {"com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService"}; //$NON-NLS-1$

	/**
	 * Create the test service for the given transport.
	 *
	 * @param service transport service
	 * 
	 * @return test service object
	 */
	public Object createService(TransportService service) {
		// Each call builds a separate test object bound to the given transport.
		final RfidPrintronixPxmlTransportTest transportTest = new RfidPrintronixPxmlTransportTest();
		transportTest.setTransport(service);
		return transportTest;
	}

	/**
	 * Get the interest service name.
	 * 
	 * @return service name
	 */
	public String getInterestServiceName() {
		// This is the transport service the bundle waits for before it creates a test service.
		return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService"; //$NON-NLS-1$
	}

	/**
	 * Get the service names for the test interface.
	 *
	 * @return test service names
	 */
	public String[] getServiceNames() {
		// The constant array itself is returned, so a caller that changes its entries changes the
		// constant.
		return RfidPrintronixPxmlTransportTestBundle.SERVICE_NAMES;
	}
}
