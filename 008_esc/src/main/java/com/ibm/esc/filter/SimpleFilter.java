package com.ibm.esc.filter;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;

/**
 * A simple (faster) filter class that effectively implements a complete byte
 * mask (i.e. a byte in the key must be the same to be successfully matched by
 * its corresponding entry in a filter mask). This filter when used as a profile
 * interest item will permit message routing to be much faster than when the
 * default filter is used, but at the cost of any operational flexibility
 * afforded.
 * 
 */

public class SimpleFilter implements FilterService {

	/**
     * Message key include index of first byte of key
     */
	private int start = 0;

	/**
     * message key range end index
     */
	private int end = -1;

 	/**
     * Creates a new filter for the specified key range.
     *
     * @param start    index of first byte of key
     * @param length    length, in bytes, of the key
	 */
	public SimpleFilter(int start, int length) {
		this.start = start;
		// The end index is inclusive: start 2 and length 3 give end 4, which covers bytes 2 to 4.
		// A length of zero gives end = start - 1, so the loop compares nothing and any two
		// messages match.
		this.end = start + length - 1;
	}
	
	/**
     * Determines whether the filter matches the two specified messages.
     * This method is used to determine whether both messages have the same 
	 * bytes within the key range. This routine implements a simple byte 
	 * compare method which is faster than the default Interest, but places 
	 * more operational burden on the subscriber.
     *
     * @param	filter		Filter
     * @param	message		Incoming message
	 */
	public boolean matches(MessageService filter, MessageService message) {
		byte[] bytes = message.getBytes();
		// The index end must exist, so the message needs at least end + 1 bytes. Shorter messages
		// are rejected rather than indexed out of range.
		if (bytes.length <= end) {
			return false;
		}
		byte[] ifilter = filter.getBytes();
		if (ifilter.length <= end) {
			return false;
		}
		// Only bytes start to end are compared, each by exact equality; bytes outside the range
		// never affect the result.
		for (int i = end; i >= start; i--) {
			if (ifilter[i] != bytes[i]) {
				return false;
			}
		}
		return true;
	}	
}
