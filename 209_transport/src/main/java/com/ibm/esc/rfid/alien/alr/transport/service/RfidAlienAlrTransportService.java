package com.ibm.esc.rfid.alien.alr.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * This interface denotes a transport that speaks the text protocol of the
 * Alien ALR RFID readers.
 */
public interface RfidAlienAlrTransportService extends TransportService {
	/**
	 * The Alien ALR transport service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService"; //$NON-NLS-1$
}
