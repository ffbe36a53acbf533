package com.ibm.esc.rfid.alien.alr.transport.test.bundle;

import com.ibm.esc.rfid.alien.alr.transport.test.RfidAlienAlrTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The <code>RfidAlienAlrTransportTestBundle</code> class is a Rfid Alien
 * transport test bundle.
 */
public class RfidAlienAlrTransportTestBundle extends TransportTestBundle {

	/**
	 * The <code>CLASS_NAME</code> constant specifies the class name. It is used
	 * for logging purposes.
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.alien.alr.transport.test.bundle.RfidAlienAlrTransportTestBundle";

	/**
	 * The <code>SERVICE_NAMES</code> constant specifies the service names that
	 * are offered by the bundle.
	 */
	public static final String[] SERVICE_NAMES =
		new String[] { "com.ibm.esc.rfid.alien.alr.transport.test.service.RfidAlienAlrTransportTestService" };

	/**
	 * The <code>RfidAlienAlrTransportTestBundle()</code> constructor
	 * constructs a new RfidAlienAlrTransportTestBundle.
	 */
	public RfidAlienAlrTransportTestBundle() {
		super();
	}

	/**
	 * The <code>createService(TransportService)</code> method creates and
	 * returns a service that uses the specified interest service.
	 *
	 * @param interestService
	 *            The TransportService that should be used by the service.
	 *
	 * @return The service that uses the specified interest service.
	 */
	public Object createService(TransportService interestService) {
		// Creates a new test instance for every tracked transport service.
		RfidAlienAlrTransportTest testService =
			new RfidAlienAlrTransportTest();

		// Attaches the tracked interest service as this instance's transport.
		testService.setTransport(interestService);

		return testService;
	}

	/**
	 * The <code>getInterestServiceName()</code> method returns the interest
	 * service name.
	 *
	 * @return The interest service name.
	 */
	public String getInterestServiceName() {
		// The interface name is a plain string that the compiler does not check, so renaming the
		// service interface needs a matching change here.
		return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
	}

	/**
	 * The <code>getServiceNames()</code> method returns the names of the
	 * interfaces that are offered by the bundle.
	 *
	 * @return The names of the interfaces that are offered by the bundle.
	 */
	public String[] getServiceNames() {
		// Returns the public static array itself, so a caller that changes it changes the names
		// for every caller.
		return SERVICE_NAMES;
	}
}
