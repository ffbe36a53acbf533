/*
 * Looks up localized strings in a resource bundle loaded once when the class initializes, trimming
 * each value. A missing key is logged through the plugin and standard error, and the caller gets
 * the key wrapped in exclamation marks rather than an exception.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal.nls;

import com.ibm.esc.oaf.plugin.dependency.ui.internal.BundleDependencyUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message provider
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.messages"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	static Class messagesClass;

	public static String getString(String key) {
		String value = null;
		try {
			value = RESOURCE_BUNDLE.getString(key).trim();
		} catch (MissingResourceException e) {
			// The class object is resolved by name on first failure and cached in messagesClass;
			// its name serves as the log message id.
			Class thisClass = messagesClass;
			if (thisClass == null) {
				try {
					thisClass = Class.forName("com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage()); 
				}
				messagesClass = thisClass;
			}			
			logError(thisClass.getName(), e);
			String msg = e.toString();
			System.err.println(msg);
			// A missing key "Foo.Bar" returns "!Foo.Bar!".
			value = '!' + key + '!';
		}
		return value;
	}

	private static void logError(String messageId, Throwable throwable) {
		BundleDependencyUiPlugin baPlugin = BundleDependencyUiPlugin.getDefault();
		baPlugin.logError(messageId,throwable);
	}

	private Messages() {
	}
}
