/*
 * Holds the service name the test bundle publishes the test under.
 */
package com.ibm.esc.arcom.io.transport.test.service;

public interface ArcomIoTransportTestService {

	public static final String SERVICE_NAME = "com.ibm.esc.arcom.io.transport.test.service.ArcomIoTransportTestService";

}
