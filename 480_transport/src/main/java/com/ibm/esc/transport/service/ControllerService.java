package com.ibm.esc.transport.service;

/**
 * The <code>ControllerService</code> runs a transport: it starts and restarts it, and passes the
 * messages, errors and state changes of the transport on to its listener.
 */
public interface ControllerService extends TransportListener {
	/**
	 * Schedule a restart of the transport unless one is already pending.
	 */
	public void restartTransport();
	/**
	 * Start the controller.
	 */
	public void start();
	/**
	 * Start the transport on the controller.
	 * @param isOutputEnabled true if output is to be created for the transport.
	 */
	public void start(boolean isOutputEnabled);
	/**
	 * Stop the controller.
	 */
	public void stop();
	/**
	 * Queue a trace string to be logged by the controller.
	 * @param string the trace string.
	 */
	public void trace(String string);
}
