package com.ibm.esc.signal;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.transport.service.TransportService;

/**
 * <code>ParameterSignal</code> is a data signal whose data is the value of a
 * parameter of its message: a received message that matches makes the signal
 * occur with the parameter's value, decoded with the transform.
 * 
 * @see DataSignal
 * @see ParameterService
 * @see TransformService
 */

public class ParameterSignal
	extends DataSignal
{
	/**
	 * Transform between the parameter value and the data.
	 */
	private TransformService transform;
	/**
	 * Parameter of the message that holds the value.
	 */
	private ParameterService parameter;

	/**
	 * Construct an instance of a <code>ParameterSignal</code>.
	 *
	 * @param key Signal key.
	 * @param message Message of the signal.
	 * @param transform Transform between the parameter value and the data, or null.
	 * @param parameter Parameter of the message that holds the value, or null.
	 */

	public ParameterSignal(String key, MessageService message,
		TransformService transform, ParameterService parameter)
	{
		super(key, message);
		this.transform = transform;
		this.parameter = parameter;
	}

	/**
	 * Decode a parameter value with the transform. Without a transform the
	 * parameter value is the data.
	 *
	 * @param value Parameter value.
	 * @return Return the data.
	 */

	public Object decode(Object value) {
		// Get the transform
		TransformService transform = getTransform();

		// Check if there's no transform
		if (transform == null) {
			// Use the parameter value
			return value;
		}

		// Return the decoded value
		return transform.decode(value);
	}

	/**
	 * Get the parameter of the message that holds the value.
	 *
	 * @return Return the parameter, or null.
	 */

	public ParameterService getParameter() {
		return parameter;
	}

	/**
	 * Get the transform.
	 *
	 * @return Return the transform, or null.
	 */

	public TransformService getTransform() {
		return transform;
	}

	/**
	 * A message was received for the device. A message that matches the
	 * signal's message makes the signal occur with the parameter's value
	 * decoded from it.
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
			// Decode the parameter's value, then the data from it
			Object value = matching.decodeMessage(message, getParameter());

			// The signal occurred with the data
			fireSignalOccurred(timestamp, decode(value));
		}
	}
}
