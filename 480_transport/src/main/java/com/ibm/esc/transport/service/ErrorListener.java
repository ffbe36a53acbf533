package com.ibm.esc.transport.service;

/**
 * An <code>ErrorListener</code> is told of errors that occur on the object it listens to.
 */
public interface ErrorListener {
	/**
	 * An error occurred.
	 * @param source the object on which the error occurred.
	 * @param timestamp the time of the error.
	 * @param error the error, an exception or the details of the error.
	 */
	public void errorOccurred(Object source, Object timestamp, Object error);
}
