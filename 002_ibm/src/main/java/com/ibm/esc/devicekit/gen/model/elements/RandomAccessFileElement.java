/*
 * Describes the randomaccessfile connection tag: fixed implementation and service class names, tag
 * code 41, the tag text "randomaccessfile" and three String configuration fields.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the randomaccessfile connection tag.
 */
public class RandomAccessFileElement extends AbstractConnectionElement {
	public RandomAccessFileElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.random.access.file.connection.RandomAccessFileConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 41;
	}

	public String getConnectionTag() {
		return "randomaccessfile"; //$NON-NLS-1$
	}

	/**
	 * Appends path, filename and mode in that order. Path and filename fall back to empty strings
	 * and mode falls back to "rw". Each value is passed through quote because the fields are typed
	 * String.
	 */
	protected void addConfigurationOptions(List options) {
		options.add(new ConfigurationField("String", "DEFAULT_PATH", DeviceKitUtilities.quote(getValue("path", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_FILENAME", DeviceKitUtilities.quote(getValue("filename", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_MODE", DeviceKitUtilities.quote(getValue("mode", "rw")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
