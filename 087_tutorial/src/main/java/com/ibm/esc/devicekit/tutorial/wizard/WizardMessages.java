/*
 * Looks up the tutorial wizards' strings by key in a resource bundle that is loaded once, when the
 * class is initialized.
 */
package com.ibm.esc.devicekit.tutorial.wizard;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The strings of the tutorial's wizards.
 */
public class WizardMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.tutorial.wizard.wizard"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private WizardMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives back the key between exclamation marks, e.g. "!title!", instead
			// of an exception.
			return '!' + key + '!';
		}
	}
}
