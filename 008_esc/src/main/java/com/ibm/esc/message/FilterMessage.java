package com.ibm.esc.message;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;

/**
 * A message class with a FilterService. 
 */

public class FilterMessage extends Message {

    /**
     * Filter for this message
     */
    private FilterService filter = null;

   /**
     * Creates a new message using the specified byte array, without a
     * filter.
     * 
     * @param       bytes       Message bytes
     */
    public FilterMessage(byte[] bytes) {
		// With no filter, matches() falls back to exact byte equality from Message.
		this(bytes, null);
	}

	/**
	 * Creates a new message using the specified byte array and filter.
	 */
	public FilterMessage(byte[] bytes, FilterService filter) {
		super(bytes);
		setFilter(filter);
	}

	/**
	 * Gets the filter associated with this message.
	 */
    public FilterService getFilter() {
        return filter;
    }

	/**
	 * Determines whether the specified message is of interest to the current
	 * subscriber. This method uses the filter.
	 */
    public MessageService matches(MessageService message) {
        if (message != null) {
           FilterService filter = getFilter();
           if (filter != null) {
              // This message is passed as the filter argument and the incoming one as the message.
              // A match returns this message, not the incoming one.
              return (filter.matches(this, message))
                  ? (MessageService) this : (MessageService) null;
           }
           else {
              return super.matches(message);
           }
        }
        // A null incoming message never matches, even when a filter is set.
        return null;
    }

	/**
	 * Sets the Filter property.
	 */
    protected void setFilter(FilterService filter) {
        this.filter = filter;
    }
}
