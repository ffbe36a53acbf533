package com.ibm.esc.transport.monitor.service;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * Interface used to handle monitor output.
 */
public interface MonitorTransportOutputHandlerService extends TransportListener {
	
	/** Service name */
	final static String SERVICE_NAME = MonitorTransportOutputHandlerService.class.getName();

	/**
	 * Called after a message is sent out.
	 * 
	 * @param transport
	 *            the source monitor transport
	 * @param sent
	 *            the sent message.
	 */
	void messageSent(TransportService transport, MessageService sent);

	/**
	 * Called When The monitoring of transport has begun.
	 */
	void monitoringStarted();

	/**
	 * Called When The monitoring of transport has stopped.
	 */
	void monitoringStopped();

}
