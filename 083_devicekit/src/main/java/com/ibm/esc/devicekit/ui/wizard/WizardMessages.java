/*
 * Wraps a resource bundle of wizard strings. getInstance makes one shared instance on the first
 * call and returns it afterwards, while subclasses pass their own bundle name through the
 * protected constructor.
 */
package com.ibm.esc.devicekit.ui.wizard;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages shared by the device kit wizards, their operations and actions.
 */
public class WizardMessages implements IWizardMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.ui.wizard.wizard"; //$NON-NLS-1$
	private static WizardMessages instance;
	private ResourceBundle bundle;

	protected WizardMessages(String bundleName) {
		bundle = ResourceBundle.getBundle(bundleName);
	}

	public static IWizardMessages getInstance() {
		if (instance == null) {
			instance = new WizardMessages(BUNDLE_NAME);
		}
		return instance;
	}

	public String getString(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in exclamation marks, e.g. "!vendor!", so the gap
			// shows on screen instead of raising an exception.
			return '!' + key + '!';
		}
	}
}
