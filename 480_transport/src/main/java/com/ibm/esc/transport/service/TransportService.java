package com.ibm.esc.transport.service;

import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.service.MessageService;

import java.util.Dictionary;

/**
 * A <code>TransportService</code> sends messages to a device and tells its listeners of the
 * messages received, of errors and of the changes of its state. Its states rise in the order
 * DEAD, CREATED, ALIVE, CONNECTED, ACTIVE, STARTED.
 */
public interface TransportService {
	/**
	 * The name of this interface.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.transport.service.TransportService"; //$NON-NLS-1$
	/**
	 * The transport has exited.
	 */
	public static final int DEAD = 0;
	/**
	 * The transport is created but not started.
	 */
	public static final int CREATED = 1;
	/**
	 * The transport is starting.
	 */
	public static final int ALIVE = 2;
	/**
	 * The transport is connected.
	 */
	public static final int CONNECTED = 3;
	/**
	 * The transport is connected and starting up.
	 */
	public static final int ACTIVE = 4;
	/**
	 * The transport is started: messages can be sent.
	 */
	public static final int STARTED = 5;
	/**
	 * Add the interest to those whose messages reach the listeners.
	 * @param interest the interest to add.
	 */
	public void addInterest(InterestService interest);
	/**
	 * Add the listener.
	 * @param listener the listener to add.
	 */
	public void addTransportListener(TransportListener listener);
	/**
	 * Stop the transport and let it go.
	 */
	public void exit();
	/**
	 * Answer the configuration of this transport; may be null.
	 * @return java.util.Dictionary
	 */
	public Dictionary getConfigurationInformation();
	/**
	 * Answer the state of the transport.
	 * @return int
	 */
	public int getState();
	/**
	 * Remove the interest.
	 * @param interest the interest to remove.
	 */
	public void removeInterest(InterestService interest);
	/**
	 * Remove the listener.
	 * @param listener the listener to remove.
	 */
	public void removeTransportListener(TransportListener listener);
	/**
	 * Send the message.
	 * @param message the message to send.
	 */
	public void send(MessageService message);
	/**
	 * Set the configuration of this transport.
	 * @param configuration the configuration; null clears it.
	 */
	public void setConfigurationInformation(Dictionary configuration);
	/**
	 * Start the transport.
	 */
	public void start();
	/**
	 * Stop the transport.
	 */
	public void stop();
	/**
	 * Write the bytes to the device, without the checks of send.
	 * @param bytes the bytes to write.
	 * @throws Exception if the write fails.
	 */
	public void write(byte[] bytes) throws Exception;
}
