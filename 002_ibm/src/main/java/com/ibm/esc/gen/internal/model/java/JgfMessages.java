/*
 * Looks up localized strings by key in a resource bundle that is loaded once, when the class
 * initializes.
 */
package com.ibm.esc.gen.internal.model.java;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Bundle class to access external NLS materials.
 */
public class JgfMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.gen.internal.model.java.jgf";

	/**
	 * If the bundle cannot be found, getBundle throws here and the class fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private JgfMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key does not throw; "foo" yields "!foo!".
			return new StringBuffer().append('!').append(key).append('!').toString();
		}
	}
}
