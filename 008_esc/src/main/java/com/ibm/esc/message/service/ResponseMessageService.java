package com.ibm.esc.message.service;

/**
 * Provides the interface to a response message: a message that knows the
 * request (sent) message which generated it.
 */
public interface ResponseMessageService extends MessageService {

	/**
	 * Returns the Sent Message part of a pair.
	 *
	 * @return the request message which generated this response
	 */
	public MessageService getSentMessage();

}
