/*
 * Looks up the model elements' error messages by key in one resource bundle, which is loaded once
 * when the class initializes.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the model elements' errors (dkgelements.properties).
 */
public class DkgElementsMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.gen.model.elements.dkgelements"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private DkgElementsMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
