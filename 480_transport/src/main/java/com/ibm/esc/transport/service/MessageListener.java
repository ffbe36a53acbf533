package com.ibm.esc.transport.service;

import com.ibm.esc.message.service.MessageService;

/**
 * A <code>MessageListener</code> is told of the messages a transport receives, and of its errors.
 */
public interface MessageListener extends ErrorListener {
	/**
	 * A message was received.
	 * @param source the transport that received the message.
	 * @param timestamp the time the message was received.
	 * @param message the message received.
	 */
	public void messageReceived(TransportService source, Object timestamp, MessageService message);
}
