/*
 * Looks up display strings by key in one resource bundle, which is loaded once when the class
 * initializes, and flags keys the bundle lacks instead of throwing.
 */
package com.ibm.esc.devicekit.editor.cml.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.editor.cml.messages.strings";

	/**
	 * If the bundle cannot be found, getBundle throws during class initialization, so the first
	 * use of this class fails.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in exclamation marks, so "ENTITY_TAG" becomes
			// "!ENTITY_TAG!" and shows up visibly in the output.
			return '!' + key + '!';
		}
	}
}
