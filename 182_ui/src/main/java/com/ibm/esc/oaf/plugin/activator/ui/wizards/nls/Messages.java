/*
 * Looks up localized wizard strings by key in a resource bundle loaded once, trimming each value.
 * A missing key is logged through the plugin and to standard error, and the key comes back wrapped
 * in exclamation marks.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizards.nls;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	
	private static final String BUNDLE_NAME = "com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	public static String getString(String key) {
		String s;
		try {
			s = RESOURCE_BUNDLE.getString(key);
			// Trimming drops stray surrounding whitespace from the properties value.
			s = s.trim();
		}
		catch (MissingResourceException e) {
			logError(Messages.class.getName(), e);
			System.err.println(e);
			// For key "a.b" this yields "!a.b!", keeping a missing text visible in the UI instead
			// of failing.
			s = '!' + key + '!';
		}
		return s;
	}
	
	private Messages() {
	}

	private static void logError(String pluginId, Throwable t) {
    	OafActivatorUiPlugin plugin = OafActivatorUiPlugin.getDefault();
    	plugin.logError(pluginId, t);
    }
}
