package com.ibm.esc.devicekit.installhandler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.installhandler.Messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	public Messages() {
	}

	/**
	 * Retrieve the default locale string indicated by key. If no string exists
	 * return !key! as a default.
	 */
	public static String getString(String key) {
		try {
			// The bundle is loaded once when the class initializes.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns "!key!", e.g. "!abc!", so lookups never throw.
			return new StringBuffer(String.valueOf('!')).append(key).append('!')
					.toString();
		}
	}
}
