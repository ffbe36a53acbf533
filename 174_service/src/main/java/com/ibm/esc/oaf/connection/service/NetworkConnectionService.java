/*
 * Declares a contract to connect with an int argument, disconnect, and query connection state.
 */
package com.ibm.esc.oaf.connection.service;

public interface NetworkConnectionService {
	/**
	 * Holds this interface's fully qualified class name.
	 */
	java.lang.String SERVICE_NAME = NetworkConnectionService.class.getName();

	boolean connect(int value);

	void disconnect();

	boolean isConnected();
}
