package com.ibm.esc.signal.service;

import com.ibm.esc.transport.service.ErrorListener;

/**
 * Notified when a signal occurs, and, as an ErrorListener, of errors.
 *
 * @see SignalService
 */
public interface SignalListener extends ErrorListener {

	/**
	 * Invoked when the signal occurred.
	 *
	 * @param source Signal that occurred.
	 * @param timestamp Timestamp of the signal.
	 * @param data Signal data, or null if the signal has none.
	 */
	public void signalOccurred(SignalService source, Object timestamp, Object data);
}
