package com.ibm.esc.rfid.feig.obidiscan.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * RfidFeigObidiscanTransportService is the interface of the transport for FEIG OBID i-scan
 * RFID readers.
 */
public interface RfidFeigObidiscanTransportService extends TransportService {
	/**
	 * The FEIG OBID i-scan transport service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService"; //$NON-NLS-1$
}
