package com.ibm.esc.devicekit.editor.cml.listener;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages for the CML listener plugin.
 * 
 */

public class CmlListenerMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.cml.listener.cmllistener"; //$NON-NLS-1$

	/**
	 * The bundle loads when the class initialises, so a missing bundle makes this class unusable.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private CmlListenerMessages() {
	}

	/**
	 * Obtain the NLS string for the given key.
	 * 
	 * @param key the key to find the string for.
	 * @return the string.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns the key wrapped in exclamation marks, e.g. "foo" gives
			// "!foo!".
			return '!' + key + '!';
		}
	}
}
