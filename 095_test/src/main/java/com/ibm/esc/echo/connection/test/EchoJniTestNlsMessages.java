/*
 * Looks up test messages in the bundle named by BUNDLE_NAME, which is loaded once when the class
 * initializes.
 */
package com.ibm.esc.echo.connection.test;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class EchoJniTestNlsMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.echo.connection.test.EchoJniTest";//$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private EchoJniTestNlsMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns, for example, "!Echo_test_failded_2!" instead of throwing.
			return '!' + key + '!';
		}
	}
}
