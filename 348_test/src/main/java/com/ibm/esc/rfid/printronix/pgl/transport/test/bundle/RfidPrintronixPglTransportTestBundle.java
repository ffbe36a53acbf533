package com.ibm.esc.rfid.printronix.pgl.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidPrintronixPglTransportTestBundle extends
		TransportTestBundle {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.test.bundle.RfidPrintronixPglTransportTestBundle";

	/**
	 * Must name the interface RfidPrintronixPglTransportTest implements, since that test object is
	 * what createService returns.
	 */
	public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService", };

	/**
	 * Creates a new <code>RfidPrintronixPglTransportTest</code>.
	 * 
	 * @param transport the <code>TransportService</code> to use with the test program.
	 * 
	 * @return the new test object.
	 * 
	 * @see RfidPrintronixPglTransportTest
	 * @see TransportTest
	 * @see TransportService
	 */
	public Object createService(TransportService transport) {
		// Each call builds a new test, bound to the transport passed in.
		RfidPrintronixPglTransportTest test = new RfidPrintronixPglTransportTest();
		test.setTransport(transport);
		return test;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
	}

	/**
	 * Gets service names.
	 * 
	 * @return the services that the bundle supports.
	 */
	public String[] getServiceNames() {
		// Returns the shared array itself, so changing it changes it for every later caller.
		return SERVICE_NAMES;
	}
}
