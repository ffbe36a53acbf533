package com.ibm.esc.gen.internal.java;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accessor for messages plugin properties.
 */
public class JgfMessages {

	/**
	 * The name of the resource bundle.  
	 */
	private static final String BUNDLE_NAME = "com.ibm.esc.gen.internal.java"; //$NON-NLS-1$

	/**
	 * A message bundle accessor.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Do not allow instantiation of this class.
	 */
	private JgfMessages() {
		// do nothing
	}

	/**
	 * Get a message from the message bundle.
	 * 
	 * @param key
	 *            The message key.
	 */
	public static String getString(String key) {
		try {
			// The bundle is loaded once, when the class initializes. A missing bundle fails there,
			// not here.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives the key wrapped in exclamation marks, for example "!foo!",
			// instead of an exception.
			return '!' + key + '!';
		}
	}
}
