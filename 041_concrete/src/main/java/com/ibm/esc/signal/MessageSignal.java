package com.ibm.esc.signal;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Control;
import com.ibm.esc.device.MessageHandler;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Vector;

/**
 * <code>MessageSignal</code> is a signal that occurs when the device sends
 * its message. As a <code>MessageHandler</code> it is told of the messages
 * received for the device; one that matches the signal's message makes the
 * signal occur, with no data. Triggering the signal makes it occur as well.
 * 
 * @see SignalService
 * @see SignalListener
 * @see DataSignal
 */

public class MessageSignal
	extends Control
	implements SignalService, MessageHandler
{
	/**
	 * Signal listeners.
	 */
	private Vector signalListeners = new Vector(3);
	/**
	 * Message of the signal.
	 */
	private MessageService message;

	/**
	 * Construct an instance of a <code>MessageSignal</code>.
	 *
	 * @param key Signal key.
	 * @param message Message of the signal.
	 */

	public MessageSignal(String key, MessageService message) {
		super(key);
		this.message = message;
	}

	/**
	 * Add a signal listener.
	 *
	 * @param listener Signal listener to add.
	 *
	 * @see SignalListener
	 */

	public void addSignalListener(SignalListener listener) {
		signalListeners.addElement(listener);
	}

	/**
	 * Tell every signal listener that the signal occurred.
	 *
	 * @param timestamp Timestamp of the signal.
	 * @param data Signal data, or null.
	 */

	protected void fireSignalOccurred(Object timestamp, Object data) {
		// Take a copy, so a listener added or removed meanwhile applies from the next signal
		Object[] listeners = signalListeners.toArray();

		// Process the listeners
		for (int index = 0; index < listeners.length; index++) {
			// Notify the listener
			fireSignalOccurred((SignalListener) listeners[index], timestamp, data);
		}
	}

	/**
	 * Tell one signal listener that the signal occurred. Subclasses may
	 * change the data a listener is given here.
	 *
	 * @param listener Signal listener to notify.
	 * @param timestamp Timestamp of the signal.
	 * @param data Signal data, or null.
	 */

	protected void fireSignalOccurred(SignalListener listener, Object timestamp,
		Object data)
	{
		// A failing listener is reported and does not stop the other listeners
		try {
			// Notify the listener
			listener.signalOccurred(this, timestamp, data);
		}

		// Process listener exceptions
		catch (Exception exception) {
			// Handle non-fatal errors
			handleError(exception, 1);
		}
	}

	/**
	 * Get the message of the signal.
	 *
	 * @return Return the message of the signal.
	 */

	public MessageService getMessage() {
		return message;
	}

	/**
	 * A message was received for the device. A message that matches the
	 * signal's message makes the signal occur, with no data.
	 *
	 * @param transport Transport that received the message.
	 * @param timestamp Timestamp of the message.
	 * @param message Received message.
	 */

	public void messageReceived(TransportService transport, Object timestamp,
		MessageService message)
	{
		// Check if the message matches
		if (getMessage().matches(message) != null) {
			// The signal occurred
			fireSignalOccurred(timestamp, null);
		}
	}

	/**
	 * Remove a signal listener.
	 *
	 * @param listener Signal listener to remove.
	 *
	 * @see SignalListener
	 */

	public void removeSignalListener(SignalListener listener) {
		signalListeners.removeElement(listener);
	}

	/**
	 * Trigger the signal with no data: it occurs now.
	 */

	public void trigger() {
		// The signal occurred with no data
		fireSignalOccurred(EscObject.getCurrentTimestamp(), null);
	}

	/**
	 * Trigger the signal with the specified data: it occurs now.
	 *
	 * @param data Signal data.
	 */

	public void trigger(Object data) {
		// The signal occurred with the data
		fireSignalOccurred(EscObject.getCurrentTimestamp(), data);
	}
}
