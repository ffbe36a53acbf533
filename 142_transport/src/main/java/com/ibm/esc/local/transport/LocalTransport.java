/*
 * Lets the localtransport.retrytime and localtransport.noactivitytimeout settings replace the
 * retry time and no-activity timeout set by the base transport, passing the current values as
 * fallbacks.
 */
package com.ibm.esc.local.transport;

import com.ibm.esc.local.transport.service.LocalTransportService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportService;

public class LocalTransport extends Transport implements TransportService, LocalTransportService
{
	public static final String CLASS_NAME = "com.ibm.esc.local.transport.LocalTransport";

	public void setup()
	{
		// Runs first so that the base setup's values are in place before they are read as
		// fallbacks below.
		super.setup();

		// Set retry time
		setRetryTime(getLong("localtransport.retrytime", getRetryTime()));

		// Set no activity timeout
		setNoActivityTimeout(getLong("localtransport.noactivitytimeout", getNoActivityTimeout()));
	}
}
