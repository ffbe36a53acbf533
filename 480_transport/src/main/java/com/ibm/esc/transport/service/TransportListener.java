package com.ibm.esc.transport.service;

/**
 * A <code>TransportListener</code> is told of the messages a transport receives, of its errors
 * and of the changes of its state.
 */
public interface TransportListener extends MessageListener {
	/**
	 * The state of the transport changed.
	 * @param source the transport whose state changed.
	 * @param timestamp the time of the change.
	 * @param state the new state.
	 * @param oldState the state before the change.
	 */
	public void transportChanged(TransportService source, Object timestamp, int state, int oldState);
}
