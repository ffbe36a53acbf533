package com.ibm.esc.util.operation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Container class for GUI message constants.
 *
 */
public class OperationMessages {
	//~ Static attributes ----------------------------------------------------------------------------------------------

	private static final String BUNDLE_NAME = "com.ibm.esc.util.operation.operation";
	/**
	 * Loaded when the class initializes. If the bundle is missing, the class cannot be used at
	 * all.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	//~ Constructors ---------------------------------------------------------------------------------------------------

	/**
	 * Prevents instantiation of OperationMessages.
	 */
	private OperationMessages() {
	}

	//~ Methods --------------------------------------------------------------------------------------------------------

	/**
	 * Returns the localized value associated with the a key.
	 * 
	 * @param key key for the desired string
	 * 
	 * @return the string for the given key
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in '!', e.g. "a.b" gives "!a.b!", so gaps show
			// up in the UI instead of throwing.
			return (new StringBuffer()).append('!').append(key).append('!').toString();
		}
	}
	 
}
