package com.ibm.esc.gps.nmea.transport.test.service;

/**
 * Provides only the name under which the test bundle registers its service.
 */
public interface GpsNmeaTransportTestService
{

	/**
	 * Constant SERVICE_NAME specifies the name of this service.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.gps.nmea.transport.test.service.GpsNmeaTransportTestService";
}
