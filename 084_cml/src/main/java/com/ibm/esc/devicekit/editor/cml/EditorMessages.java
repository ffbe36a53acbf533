/*
 * Looks up localized strings in one resource bundle, loaded when the class is initialized; a
 * missing key returns the key between exclamation marks, for example "!DeviceKitTree.delete!".
 */
package com.ibm.esc.devicekit.editor.cml;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class EditorMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.cml.editor.editor"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private EditorMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
