/*
 * Holds only the service name under which the bundle registers the transport test.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.test.service;

public interface RfidFeigObidiscanTransportTestService {
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService";

}
