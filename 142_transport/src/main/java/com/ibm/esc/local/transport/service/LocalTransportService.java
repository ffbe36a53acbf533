package com.ibm.esc.local.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * Adds no methods to TransportService; it only names the local transport service.
 */
public interface LocalTransportService extends TransportService {
	/**
	 * The name of this interface
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.local.transport.service.LocalTransportService"; //$NON-NLS-1$
}
