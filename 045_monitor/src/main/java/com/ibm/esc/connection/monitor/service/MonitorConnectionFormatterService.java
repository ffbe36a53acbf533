package com.ibm.esc.connection.monitor.service;

/**
 * This service provides monitor output formatting.
 * 
 */

public interface MonitorConnectionFormatterService {

	/**
	 * Computed once when the interface is initialized; equals this interface's fully qualified
	 * name.
	 */
	public static final String SERVICE_NAME = initServiceName();

	static String initServiceName() {
		Class c = null;
		try {
			// This literal must match the interface's own package and name, or lookup fails after
			// a rename or move.
			c = Class.forName("com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService"); //$NON-NLS-1$
		}
		catch (java.lang.ClassNotFoundException cnfe) {
			// A field initializer cannot throw a checked exception, so the failure is rethrown as
			// an Error carrying only the message, not the cause.
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
		return c.getName();
	}
	
	/**
	 * Formats and returns the given incoming data for output.
	 * 
	 * @param buffer Buffer containing incoming data.
	 * @param offset Offset in given buffer.
	 * @param length Number of bytes in given buffer.
	 * @param timestamp When the incoming data occurred.
	 * @return Formatted data.
	 */
	String formatIncomingData(byte[] buffer, int offset, int length,
			long timestamp);

	/**
	 * Formats and returns a zero byte input read occurrence for output.
	 * 
	 * @param bytesExpected Number of bytes expected.
	 * @param timestamp When the zero byte input read occurred.
	 * @return Formatted data.
	 */
	String formatIncomingZeroRead(int bytesExpected, long timestamp);
	
	/**
	 * Formats and returns the given outgoing data for output.
	 * 
	 * @param buffer Buffer containing outgoing data.
	 * @param offset Offset in given buffer.
	 * @param length Number of bytes in given buffer.
	 * @param timestamp When the outgoing data occurred.
	 * @return Formatted data.
	 */
	String formatOutgoingData(byte[] buffer, int offset, int length,
			long timestamp);

	/**
	 * Returns a formatted text message indicating that monitoring has been
	 * started.
	 * 
	 * @param timestamp Time at which the monitoring was started.
	 * @return Monitoring started text message.
	 */
	String getStartMonitorText(long timestamp);

	/**
	 * Returns a formatted text message indicating that monitoring has been
	 * stopped.
	 * 
	 * @return Monitoring stopped text message.
	 */
	String getStopMonitorText();

}
