/*
 * Looks up localized strings by key in a resource bundle loaded once, when the class initializes,
 * and trims the result. A missing key is logged through the plugin and printed to standard error
 * instead of being thrown.
 */
package com.ibm.esc.mbaf.plugin.query.internal.nls;

import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.esc.mbaf.plugin.query.internal.nls.messages"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	public static String getString(String key) {
		try {
			String string = RESOURCE_BUNDLE.getString(key);
			return string.trim();
		} catch (MissingResourceException e) {
			// The class object is found by name once, then reused from cachedClass for later
			// missing keys.
			Class cls = cachedClass;
			if(cls==null) {
				try {
					cls = Class.forName("com.ibm.esc.mbaf.plugin.query.internal.nls.Messages");
				} catch (ClassNotFoundException e1) {
					throw new NoClassDefFoundError(e1.getMessage());
				}
				cachedClass = cls;
			}
			logError(cls.getName(), e);
			System.err.println(e);
			// A missing key such as title yields !title!, so the gap shows in the text rather than
			// failing.
			return '!' + key + '!';
		}
	}
	private static void logError(String message, Throwable t) {
		MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
		plugin.logError(message, t);
	}
	static Class cachedClass = null;
	private Messages() {
		super();
	}
}
