/*
 * Gives the new device wizard its messages through one shared WizardMessages built on BUNDLE_NAME.
 */
package com.ibm.esc.devicekit.ui.device.wizard;

import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;
import com.ibm.esc.devicekit.ui.wizard.WizardMessages;

/**
 * The messages of the new device wizard.
 */
public class DeviceMessages extends WizardMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.ui.device.wizard.device"; //$NON-NLS-1$
	private static DeviceMessages instance;

	/**
	 * Private, so getInstance, which makes the instance on its first call, is the only way to get
	 * one.
	 */
	private DeviceMessages() {
		super(BUNDLE_NAME);
	}

	public static IWizardMessages getInstance() {
		if (instance == null) {
			instance = new DeviceMessages();
		}
		return instance;
	}
}
