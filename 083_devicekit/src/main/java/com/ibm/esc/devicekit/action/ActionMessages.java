package com.ibm.esc.devicekit.action;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accesses action messages
 */
public class ActionMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.action.action"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * private constructor for utility class
	 */
	private ActionMessages() {
	}

	/**
	 * Gets the string resouce associated with the specified key
	 * 
	 * @param key A resource key
	 * @return A String resource
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns the key wrapped in exclamation marks, so "title" shows as
			// "!title!" rather than throwing.
			return '!' + key + '!';
		}
	}
}
