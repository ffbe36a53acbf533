package com.ibm.esc.interest.service;

import com.ibm.esc.message.service.MessageService;

/**
 * Provides the interface to an interest. An interest decides whether an
 * incoming message is of interest (i.e. should not be ignored), using a
 * pattern mask and a care mask.
 */
public interface InterestService {

	/**
	 * Gets the care mask: the bits of the message that must match the pattern mask.
	 *
	 * @return the care mask
	 */
	public byte[] getCareMask();

	/**
	 * Gets the pattern mask: the values the cared for bits of the message must have.
	 *
	 * @return the pattern mask
	 */
	public byte[] getPatternMask();

	/**
	 * Determines whether the specified message is of interest.
	 *
	 * @param message the incoming message
	 * @return <code>true</code> if the message is of interest
	 */
	public boolean isInterested(MessageService message);

}
