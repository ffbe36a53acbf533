package com.ibm.esc.rfid.asyst.advantag9100.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * This interface denotes a transport to an Asyst Advantag 9100 RFID reader.
 */
public interface RfidAsystAdvantag9100TransportService extends TransportService {
	/**
	 * The Asyst Advantag 9100 transport service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.asyst.advantag9100.transport.service.RfidAsystAdvantag9100TransportService"; //$NON-NLS-1$
}
