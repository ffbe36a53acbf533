/*
 * Describes the file connection tag: fixed implementation and service class names, tag code 40,
 * the tag text "file", and four String configuration fields for the input and output locations.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the file connection tag.
 */
public class FileElement extends AbstractConnectionElement {
	public FileElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.file.connection.FileConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.file.connection.service.FileConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 40;
	}

	public String getConnectionTag() {
		return "file"; //$NON-NLS-1$
	}

	/**
	 * Appends the input path, input name, output path and output name in that order. The second
	 * argument of getValue is the fallback: empty for both paths, and "input" or "output" for the
	 * names. Each value goes through quote because the fields are typed String, whereas
	 * SerialElement passes its int values unquoted.
	 */
	protected void addConfigurationOptions(List options) {
		options.add(new ConfigurationField("String", "DEFAULT_INPUTPATH", DeviceKitUtilities.quote(getValue("inputpath", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_INPUTNAME", DeviceKitUtilities.quote(getValue("inputname", "input")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_OUTPUTPATH", DeviceKitUtilities.quote(getValue("outputpath", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_OUTPUTNAME", DeviceKitUtilities.quote(getValue("outputname", "output")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
