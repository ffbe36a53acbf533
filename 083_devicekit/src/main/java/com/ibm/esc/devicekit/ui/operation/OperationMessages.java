/*
 * Looks up display strings by key in a resource bundle that is loaded once, when the class
 * initializes; a missing key returns a marked string instead of throwing.
 */
package com.ibm.esc.devicekit.ui.operation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * internalization for the com.ibm.esc.devicekit.operation package
 */
public class OperationMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.ui.operation.operation";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private OperationMessages() {
		// prevent instantiation
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// The key is wrapped in exclamation marks, so a missing key "foo" shows as "!foo!".
			return new StringBuffer(String.valueOf('!')).append(key).append('!')
					.toString();
		}
	}
}
