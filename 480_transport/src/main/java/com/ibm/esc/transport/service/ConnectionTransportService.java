package com.ibm.esc.transport.service;

import com.ibm.esc.connection.service.ConnectionService;

/**
 * A <code>ConnectionTransportService</code> is a transport that reads and writes through a
 * connection.
 */
public interface ConnectionTransportService extends TransportService {
	/**
	 * The name of this interface.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.transport.service.ConnectionTransportService"; //$NON-NLS-1$
	/**
	 * Answer the connection of this transport.
	 * @return com.ibm.esc.connection.service.ConnectionService
	 */
	public ConnectionService getConnection();
	/**
	 * Set the connection of this transport.
	 * @param connection the connection to read and write through.
	 */
	public void setConnection(ConnectionService connection);
}
