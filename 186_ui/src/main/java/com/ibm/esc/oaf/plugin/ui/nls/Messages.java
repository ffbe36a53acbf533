/*
 * Looks up the OAF UI's strings in one resource bundle, which is loaded once when the class
 * initializes, and trims each value it finds. A missing key is logged to the UI plug-in if one is
 * running and printed to standard error.
 */
package com.ibm.esc.oaf.plugin.ui.nls;

import com.ibm.esc.oaf.plugin.ui.OafUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The Messages class answers the OAF UI's translated strings.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.esc.oaf.plugin.ui.nls.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	public static String getString(String key) {
		String s;
		try {
			s = RESOURCE_BUNDLE.getString(key);
			s = s.trim();
		} catch (MissingResourceException e) {
			logError(Messages.class.getName(), e);
			System.err.println(e);
			// For example, a missing key Title answers !Title!, so the gap shows in the UI instead
			// of failing.
			s = '!' + key + '!';
		}
		return s;
	}

	private Messages() {
	}

	private static void logError(String message, Throwable t) {
		OafUiPlugin plugin = OafUiPlugin.getDefault();
		if (plugin == null) {
			return;
		}
		plugin.logError(message, t);
	}
}
