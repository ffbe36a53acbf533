package com.ibm.esc.filter.service;

import com.ibm.esc.message.service.MessageService;

/**
 * Provides the interface to a filter. A filter decides whether an incoming
 * message matches a filter message, such as a <code>FilterMessage</code>
 * waiting for its response.
 */
public interface FilterService {

	/**
	 * Determines whether the filter matches the two specified messages.
	 *
	 * @param filter the message holding the filter bytes
	 * @param message the incoming message
	 * @return <code>true</code> if the incoming message matches the filter message
	 */
	public boolean matches(MessageService filter, MessageService message);

}
