package com.ibm.esc.connection.monitor.service;

/**
 * This service provides monitor output handling.
 * 
 */

public interface MonitorConnectionOutputHandlerService {

	/**
	 * Computed once at interface initialization; equals this interface's fully qualified name.
	 */
	public static final String SERVICE_NAME = initServiceName();

	static String initServiceName() {
		Class c = null;
		try {
			// Must name this interface exactly; a rename or move makes the lookup fail.
			c = Class.forName("com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService"); //$NON-NLS-1$
		}
		catch (java.lang.ClassNotFoundException cnfe) {
			// Rethrown unchecked because a field initializer cannot throw a checked exception.
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
		return c.getName();
	}
	
	/**
	 * Handles incoming data.
	 * 
	 * @param buffer Buffer containing incoming data.
	 * @param offset Offset in given buffer.
	 * @param length Number of bytes in given buffer.
	 */
	void handleIncomingData(byte[] buffer, int offset, int length);

	/**
	 * Handles a zero byte input read occurrence.
	 */
	void handleIncomingZeroRead();

	/**
	 * Handles outgoing data.
	 * 
	 * @param buffer Buffer containing outgoing data.
	 * @param offset Offset in given buffer.
	 * @param length Number of bytes in given buffer.
	 */
	void handleOutgoingData(byte[] buffer, int offset, int length);

	/**
	 * Invoked when monitoring has been started.
	 */
	void monitoringStarted();

	/**
	 * Invoked when monitoring has been stopped.
	 */
	void monitoringStopped();

}
