package com.ibm.esc.rfid.intermec.bri.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * RfidIntermecBriTransportService is an interface that defines a set of services for Intermec BRI transport.
 * 
 */
public interface RfidIntermecBriTransportService extends TransportService {
	/**
	 * The default serial connection baudrate.
	 */
	public static final int DEFAULT_BAUDRATE = 115200;

	/**
	 * The default serial connection comport.
	 */
	public static final int DEFAULT_COMPORT = 1;

	/**
	 * The default serial connection databits.
	 */
	public static final int DEFAULT_DATABITS = 8;

	/**
	 * The default tcpip connection host.
	 */
	public static final String DEFAULT_HOST = "intermecbri";

	/**
	 * The default serial connection hardware flow control.
	 */
	public static final int DEFAULT_HWFLOW = 0;

	/**
	 * The default tcpip connection linger.
	 */
	public static final int DEFAULT_LINGER = -1;

	/**
	 * The default tcpip connection local port.
	 */
	public static final int DEFAULT_LOCALPORT = -1;

	/**
	 * The default serial connection parity.
	 */
	public static final int DEFAULT_PARITY = 0;

	/**
	 * The default serial connection read interval timeout.
	 */
	public static final int DEFAULT_READINTERVALTIMEOUT = 100;

	/**
	 * The default tcpip connection read size.
	 */
	public static final int DEFAULT_READSIZE = -1;

	/**
	 * The default tcpip connection read timeout.
	 */
	public static final int DEFAULT_READTIMEOUT = 250;

	/**
	 * The default serial connection read total timeout.
	 */
	public static final int DEFAULT_READTOTALTIMEOUT = 1000;

	/**
	 * The default tcpip connection remote port.
	 */
	public static final int DEFAULT_REMOTEPORT = 2189;

	/**
	 * The default serial connection stop bits.
	 */
	public static final int DEFAULT_STOPBITS = 0;

	/**
	 * The default serial connection software flow control.
	 */
	public static final int DEFAULT_SWFLOW = 0;

	/**
	 * The default tcpip connection write size.
	 */
	public static final int DEFAULT_WRITESIZE = -1;

	/**
	 * The default serial connection write total timeout.
	 */
	public static final int DEFAULT_WRITETOTALTIMEOUT = 1000;

	/**
	 * The Intermec BRI transport for common RFID devices factory service name.
	 */
	public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.intermec.bri.transport.factory.RfidIntermecBriTransportFactory"; //$NON-NLS-1$

	/**
	 * The Intermec BRI transport for common RFID devices managed service name.
	 */
	public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.intermec.bri.transport.managed.RfidIntermecBriTransportManaged"; //$NON-NLS-1$

	/**
	 * The Intermec BRI transport for common RFID devices service name.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService"; //$NON-NLS-1$
}
