/*
 * Looks up strings from one fixed resource bundle, loaded once when the class initializes; a
 * missing key is returned wrapped in exclamation marks instead of throwing.
 */
package com.ibm.esc.devicekit.gen.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OperationMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.device.operation.operation"; //$NON-NLS-1$

	/**
	 * If this bundle cannot be found, getBundle throws during class initialization.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private OperationMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
