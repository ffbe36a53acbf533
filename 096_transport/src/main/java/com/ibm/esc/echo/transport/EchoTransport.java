/*
 * Builds a thread transport that, after the parent's setup, lets echotransport retry-time and
 * no-activity-timeout settings override the values it already holds.
 */
package com.ibm.esc.echo.transport;

import com.ibm.esc.echo.transport.service.EchoTransportService;
import com.ibm.esc.transport.ThreadTransport;
import com.ibm.esc.transport.service.TransportService;

public class EchoTransport extends ThreadTransport
		implements TransportService, EchoTransportService {

	/**
	 * The absolute name of this class
	 */

	public static final String CLASS_NAME
			= "com.ibm.esc.echo.transport.EchoTransport";

	public EchoTransport() {
        super();
    }
    
	public void setup() {
        super.setup();
        // The parent setup runs first, so the values it leaves are passed as the defaults to
        // getLong.
        setRetryTime(getLong("echotransport.retrytime", getRetryTime()));
        setNoActivityTimeout(getLong(
                "echotransport.noactivitytimeout", getNoActivityTimeout()));
    } 
}
