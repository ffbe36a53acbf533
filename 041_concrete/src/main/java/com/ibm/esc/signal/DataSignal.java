package com.ibm.esc.signal;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportService;

/**
 * <code>DataSignal</code> is a signal whose occurrence carries data: a
 * received message that matches the signal's message makes the signal occur
 * with the data decoded from the received message.
 * 
 * @see MessageSignal
 * @see ParameterSignal
 */

public class DataSignal
	extends MessageSignal
{
	/**
	 * Construct an instance of a <code>DataSignal</code>.
	 *
	 * @param key Signal key.
	 * @param message Message of the signal.
	 */

	public DataSignal(String key, MessageService message) {
		super(key, message);
	}

	/**
	 * A message was received for the device. A message that matches the
	 * signal's message makes the signal occur with the data the matching
	 * message decodes from it.
	 *
	 * @param transport Transport that received the message.
	 * @param timestamp Timestamp of the message.
	 * @param message Received message.
	 */

	public void messageReceived(TransportService transport, Object timestamp,
		MessageService message)
	{
		// Get the matching message
		MessageService matching = getMessage().matches(message);

		// Check if there's a match
		if (matching != null) {
			// The signal occurred with the decoded data
			fireSignalOccurred(timestamp, matching.decodeMessage(message));
		}
	}
}
