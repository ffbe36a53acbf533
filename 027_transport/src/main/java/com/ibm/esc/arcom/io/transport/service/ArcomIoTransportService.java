/*
 * Combines the generic and digital I/O transport contracts and holds the defaults the transport
 * uses when its configuration keys are unset.
 */
package com.ibm.esc.arcom.io.transport.service;

import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.service.TransportService;

public interface ArcomIoTransportService extends TransportService,
		DigitalIoTransportService {

	public static final String SERVICE_NAME = "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService";
	public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.arcom.io.transport.factory.ArcomIoTransportFactory";
	public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.arcom.io.transport.managed.ArcomIoTransportManaged";

	public static final String POLLINGRATE_KEY = "pollingRate";

    /**
     * Starting polling rate; the transport sleeps this long after each input read.
     */
    public static final int DEFAULT_POLLINGRATE = 250;
    /**
     * Path, name and mode for the default random-access-file connection.
     */
    public static final String DEFAULT_PATH = "/dev/arcom/aim104/relay8";
    public static final String DEFAULT_NAME = "0";
    public static final String DEFAULT_MODE = "rw";
}
