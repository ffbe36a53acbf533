package com.ibm.esc.transport.playback;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>PlaybackMessages</code> provides utility methods to access service data messages.
 */
 
public class PlaybackMessages {

	/**
	 * The resource bundle for this package.
	 */
	
	private static final String
		BUNDLE_NAME = "com.ibm.esc.transport.playback.playback";
		 
	/**
	 * The resource bundle
	 */

	private static final ResourceBundle
		RESOURCE_BUNDLE = Nls.getResourceBundle(BUNDLE_NAME);
		
	/**
	 * Disallow instantiation of this class.
	 **/
	 
	private PlaybackMessages() {
	}
	
	/**
	 * Get the message with the specified key.
	 * @param key The message key.
	 * @return java.lang.String The message value.
	 */
	
	public static String getString(
		String key) {
		try {			
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e) {			
			// A missing key returns the key wrapped in exclamation marks, e.g. "abc" gives
			// "!abc!", so callers never get null and the gap shows in the output.
			return new StringBuffer()
				.append('!')
				.append(key)
				.append('!')
				.toString();
		}
	}
}
