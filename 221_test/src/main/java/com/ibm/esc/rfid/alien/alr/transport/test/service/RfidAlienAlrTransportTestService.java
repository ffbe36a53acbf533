package com.ibm.esc.rfid.alien.alr.transport.test.service;

/**
 * Service interface of the transport test
 */
public interface RfidAlienAlrTransportTestService {

	/**
	 * Service name
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.transport.test.service.RfidAlienAlrTransportTestService";
}
