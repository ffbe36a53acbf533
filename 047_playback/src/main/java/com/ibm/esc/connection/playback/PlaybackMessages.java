/*
 * Looks up message text by key in a resource bundle, and returns the key wrapped in exclamation
 * marks when it is missing so the gap shows in the output.
 */
package com.ibm.esc.connection.playback;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PlaybackMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.connection.playback.playback"; //$NON-NLS-1$
	
	private static final ResourceBundle RESOURCE_BUNDLE = Nls.getResourceBundle(BUNDLE_NAME);
	
	private PlaybackMessages() {
	}
	
	public static
	String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
