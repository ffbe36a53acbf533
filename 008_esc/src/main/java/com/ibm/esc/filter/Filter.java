package com.ibm.esc.filter;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;

/**
 * A filter class that performs the default mask matching behavior.
 */

public class Filter implements FilterService {

	/**
	   * Mask to use in bytewise computation of <pre>matches()</pre> method
     */
	private byte[] mask = null;

 	/**
     * Creates a new filter using the specified mask.
     *
     * @param mask    Mask to use in bytewise computation of 
     *                <pre>matches()</pre> method
	 */
	public Filter(byte[] mask) {
		this.mask = mask;
	}
	
	/**
     * Determines whether the filter matches the two specified messages.
     * This method is used to determine whether both messages are the same 
	 * except possibly in those places where the filter mask contains a zero 
	 * bit.
     *
     * @param	filter		Filter
     * @param	message		Incoming message
	 */
	public boolean matches(MessageService filter, MessageService message) {
		// The mask length sets how many leading bytes are compared; an empty mask matches any two
		// messages, and longer messages are compared only over that prefix.
		int length = mask.length;
		byte[] bytes = message.getBytes();
		if (bytes.length < length) {
			return false;
		}
		byte[] ifilter = filter.getBytes();
		if (ifilter.length < length) {
			return false;
		}
		for (int i = length - 1; i >= 0; i--) {
			// XOR leaves a 1 wherever the bytes differ, and the mask keeps only bits that matter.
			// For example, mask 0xF0, filter 0x12 and message 0x1F give 0x0D & 0xF0 = 0, which is
			// a match.
			if (((ifilter[i] ^ bytes[i]) & mask[i]) != 0) {
				return false;
			}
		}
		return true;
	}	
}
