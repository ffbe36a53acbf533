/*
 * Looks up localized strings by key in one resource bundle, which is loaded once when the class
 * initializes, and trims surrounding whitespace from each value. When a key is absent, the failure
 * goes to the console plugin's error log and to standard error. The key is then returned wrapped
 * in exclamation marks, so callers still get a non-null string.
 */
package com.ibm.esc.mbaf.plugin.console.internal.nls;

import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is a wrapper for the resource bundle's messages.
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.esc.mbaf.plugin.console.internal.nls.messages";//$NON-NLS-1$

	/**
	 * If the bundle cannot be found, class initialization fails and no lookup works.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	/**
	 * Filled lazily on the first missing key; only its name is used, as the log message.
	 */
	static Class messagesClass;

	public static String getString(String key) {
		String value;
		try {
			value = RESOURCE_BUNDLE.getString(key);
			value = value.trim();
		} catch (MissingResourceException e) {
			Class messageClass = messagesClass;
			if (messageClass == null) {
				try {
					messageClass = Class
							.forName("com.ibm.esc.mbaf.plugin.console.internal.nls.Messages"); //$NON-NLS-1$
				} catch (ClassNotFoundException e1) {
					throw new java.lang.NoClassDefFoundError(e1.getMessage());
				}
				messagesClass = messageClass;
			}
			String message = messageClass.getName();
			logError(message, e);
			System.err.println(e);
			// For example, a missing key "title" yields "!title!".
			value = new StringBuffer(String.valueOf('!')).append(key).append('!').toString();
		}
		return value;
	}

	private static void logError(String message, Throwable t) {
		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		plugin.logError(message, t);
	}

	private Messages() {
	}
}
