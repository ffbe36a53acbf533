package com.ibm.esc.devicekit.ui.wizard;

/**
 * The messages of a device kit wizard: labels, titles and errors by key.
 */
public interface IWizardMessages {
	/**
	 * Returns the message of the key, or "!key!" when the key is missing.
	 */
	public String getString(String key);
}
