package com.ibm.esc.gps.nmea.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * Adds no methods to TransportService; it only names the GPS NMEA transport service.
 */
public interface GpsNmeaTransportService extends TransportService {
	/**
	 * The name of this interface
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService"; //$NON-NLS-1$
}
