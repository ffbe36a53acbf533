/*
 * Sets up an echo transport on the threaded transport base, reading its retry time and no-activity
 * timeout from properties once the base setup is done.
 */
package com.ibm.esc.echo.transport;

import com.ibm.esc.echo.transport.service.EchoTransportService;
import com.ibm.esc.transport.ThreadTransport;
import com.ibm.esc.transport.service.TransportService;

public class EchoTransport extends ThreadTransport implements TransportService, EchoTransportService {

    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.EchoTransport";

    public void setup() {
        // Runs first so the base values exist before they are passed as fallbacks below.
        super.setup();
        setRetryTime(getLong("echotransport.retrytime", getRetryTime()));
        setNoActivityTimeout(getLong("echotransport.noactivitytimeout", getNoActivityTimeout()));
    }

}
