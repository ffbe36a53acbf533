package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;
import com.ibm.esc.devicekit.ui.wizard.WizardMessages;

/**
 * The messages of the new transport wizard and its connection pages.
 */
public class TransportMessages extends WizardMessages {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.ui.transport.wizard.transport"; //$NON-NLS-1$
	private static TransportMessages instance;

	private TransportMessages() {
		super(BUNDLE_NAME);
	}

	public static IWizardMessages getInstance() {
		if (instance == null) {
			instance = new TransportMessages();
		}
		return instance;
	}
}
