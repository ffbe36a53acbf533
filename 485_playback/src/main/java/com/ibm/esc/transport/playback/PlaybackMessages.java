/*
 * Looks up localized playback log text by key from one resource bundle, which is loaded once when
 * the class initializes.
 */
package com.ibm.esc.transport.playback;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PlaybackMessages {

	private static final String BUNDLE_NAME = "com.ibm.esc.transport.playback.playback";

	private static final ResourceBundle RESOURCE_BUNDLE = Nls.getResourceBundle(BUNDLE_NAME);

	private PlaybackMessages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key does not throw; it returns the key wrapped in exclamation marks, so
			// key ab gives !ab!.
			return new StringBuffer("!").append(key).append('!').toString();
		}
	}
}
