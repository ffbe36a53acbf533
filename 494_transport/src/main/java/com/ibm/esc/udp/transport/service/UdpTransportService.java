package com.ibm.esc.udp.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * Adds no methods to TransportService; it only names the UDP transport service.
 */
public interface UdpTransportService extends TransportService {
	/**
	 * The name of this interface
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.udp.transport.service.UdpTransportService"; //$NON-NLS-1$
}
