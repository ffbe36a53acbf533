package com.ibm.esc.mbaf.plugin.console.ui.nls;

import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class manages access to the \"messages\" resource bundle.
 * 
 */
public class Messages {

	/**
	 * Identifies the name of the resource bundle.
	 */
	private static final String BUNDLE_NAME = "com.ibm.esc.mbaf.plugin.console.ui.nls.messages";

	/**
	 * Identifies the \"messages\" resource bundle.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Caches the Messages class once it has been looked up.
	 */
	static Class messagesClass;

	/**
	 * Gets the specified resource value from the resource bundle. If the
	 * specified key is not found in the bundle, a marker string is constructed
	 * as follows:
	 * 
	 * <blockquote><tt>"!"&nbsp;+&nbsp;<i>key</i>&nbsp;+&nbsp;"!"</tt></blockquote>
	 * 
	 * @param key
	 *            the key to look for
	 * @return the resource value or the marker string
	 */
	public static String getString(String key) {

		String resourceValue;

		try {
			// The bundle is loaded in the static initializer, so a missing bundle fails class
			// initialization rather than this lookup. Found values are returned trimmed.
			resourceValue = RESOURCE_BUNDLE.getString(key);
			resourceValue = resourceValue.trim();

		} catch (MissingResourceException exception) {

			// The class is looked up once and cached. Its name is used as the log message.
			Class cls = messagesClass;

			if (cls == null) {

				try {
					cls = Class.forName("com.ibm.esc.mbaf.plugin.console.ui.nls.Messages");

				} catch (ClassNotFoundException exc) {

					throw new NoClassDefFoundError(exc.getMessage());
				}

				messagesClass = cls;
			}

			String message = cls.getName();

			// Logging goes through the plugin instance from getDefault.
			logError(message, exception);
			System.err.println(exception);
			// A missing key yields a visible marker, for example "!Common.IllegalImageName!",
			// instead of an exception.
			resourceValue = new StringBuffer(String.valueOf('!')).append(key).append('!')
					.toString();
		}

		return resourceValue;
	}

	/**
	 * Logs an error message.
	 * 
	 * @param message
	 *            the message
	 * @param exception
	 *            the exception
	 */
	private static void logError(String message, Throwable exception) {

		MicroBrokerConsoleUiPlugin plugin = MicroBrokerConsoleUiPlugin.getDefault();

		plugin.logError(message, exception);
	}

	/**
	 * Prevents instantiation.
	 */
	private Messages() {

	}
}
