/*
 * Looks up strings in the reference resource bundle, which is loaded once when the class
 * initializes.
 */
package com.ibm.esc.devicekit.utility;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilMessages {

	private static final String BUNDLE_NAME =
		"com.ibm.esc.devicekit.utility.reference";
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private UtilMessages() {
	}
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns the key wrapped in '!' marks, so "x" becomes "!x!".
			return '!' + key + '!';
		}
	}
}
