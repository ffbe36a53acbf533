package com.ibm.esc.rfid.samsys.chump.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * RFID Samsys Chump Transport service is a specialized transport service
 * implementation that supports communication with an RFID Samsys Chump located
 * reader.
 */
public interface RfidSamsysChumpTransportService
extends TransportService {

	/**
	 * Default baudrate.
	 */
	public int DEFAULT_BAUDRATE = 9600;

	/**
	 * Default COM port.
	 */
	public int DEFAULT_COMPORT = 1;

	/**
	 * Default number of data bits.
	 */
	public int DEFAULT_DATABITS = 8;

	/**
	 * Default host name.
	 */
	public String DEFAULT_HOST = "samsyschump";

	/**
	 * Default hardware flow control.
	 */
	public int DEFAULT_HWFLOW = 0;

	/**
	 * Default linger time.
	 */
	public int DEFAULT_LINGER = -1;

	/**
	 * Default local port.
	 */
	public int DEFAULT_LOCALPORT = -1;

	/**
	 * Default parity.
	 */
	public int DEFAULT_PARITY = 0;

	/**
	 * Default read interval timeout.
	 */
	public int DEFAULT_READINTERVALTIMEOUT = 100;

	/**
	 * Default read size.
	 */
	public int DEFAULT_READSIZE = -1;

	/**
	 * Default read timeout.
	 */
	public int DEFAULT_READTIMEOUT = 1000;

	/**
	 * Default read total timeout.
	 */
	public int DEFAULT_READTOTALTIMEOUT = 1000;

	/**
	 * Default remote port.
	 */
	public int DEFAULT_REMOTEPORT = 2101;

	/**
	 * Default stop bits setting.
	 */
	public int DEFAULT_STOPBITS = 0;

	/**
	 * Default software flow control.
	 */
	public int DEFAULT_SWFLOW = 0;

	/**
	 * Default write size.
	 */
	public int DEFAULT_WRITESIZE = -1;

	/**
	 * Default write total timeout.
	 */
	public int DEFAULT_WRITETOTALTIMEOUT = 1000;

	/**
	 * Transport factory service name.
	 */
	public String FACTORY_SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.transport.factory.RfidSamsysChumpTransportFactory";

	/**
	 * Transport managed service name.
	 */
	public String MANAGED_SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.transport.managed.RfidSamsysChumpTransportManaged";

	/**
	 * Service name.
	 */
	public String SERVICE_NAME =
			"com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
}
