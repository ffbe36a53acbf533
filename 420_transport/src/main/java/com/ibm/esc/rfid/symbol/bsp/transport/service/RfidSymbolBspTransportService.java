/*
 * Declares the service type for this transport and merges the generic transport and RFID transport
 * service contracts into one interface. It adds no methods, only default connection settings and
 * the names under which the related types are known.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.service;

import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.service.TransportService;

public interface RfidSymbolBspTransportService extends TransportService, RfidTransportService {
	/**
	 * The default host is a name rather than a numeric address.
	 */
	public static final String DEFAULT_HOST = "symbolbsp";
	public static final int DEFAULT_LINGER = -1;
	public static final int DEFAULT_LOCALPORT = -1;
	public static final int DEFAULT_READSIZE = -1;
	/**
	 * Only the read timeout and remote port defaults are positive; the other numeric defaults are
	 * all -1.
	 */
	public static final int DEFAULT_READTIMEOUT = 1000;
	public static final int DEFAULT_REMOTEPORT = 3000;
	public static final int DEFAULT_WRITESIZE = -1;
	/**
	 * These three strings are the fully qualified names of the factory, managed and service types.
	 */
	public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.factory.RfidSymbolBspTransportFactory";
	public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.managed.RfidSymbolBspTransportManaged";
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService";
}
