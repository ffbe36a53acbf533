package com.ibm.esc.connection.playback;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * NLS-enabled message bundle for the Playback plug-in
 */
public class PlaybackMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.connection.playback.playback"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE;

	/**
	 * Maps keys externalized strings to their message text.
	 */
	static {
		// Loaded once when the class is initialised and shared by all lookups.
		RESOURCE_BUNDLE = Nls.getResourceBundle(BUNDLE_NAME);
	}

	private PlaybackMessages() {
		//do not instantiate this class
	}

	/**
	 * Returns the message for name using the NLS default resource
	 * bundle.
	 * The method returns a missing message indicaton if the messages
	 * has not been internationalized.
	 *
	 * @param name
	 * @return the internationalized message
	 */
	public static String getString(String name) {
		try {
			return RESOURCE_BUNDLE.getString(name);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in exclamation marks, such as "!Foo!", so
			// lookups never throw for absent entries.
			return new StringBuffer(String.valueOf('!')).append(name).append('!').toString();
		}
	}
}
