package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the file connection tag. Each child tag (e.g. the ones named by the connection
 * service's keys) is kept by its name with its text as the value.
 */
public class FileElement extends TagElement implements IConnectionItem {
	private Hashtable values;

	public FileElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.file.connection.FileConnection"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 40;
	}

	protected void handleChild(Node child) {
		if (values == null) {
			values = new Hashtable();
		}
		String text = ParserUtilities.extractData(child);
		if (text != null) {
			values.put(child.getNodeName(), text.trim());
		}
	}

	/**
	 * Returns the text of the child tag with the given name, or the default when it is absent.
	 */
	protected String getValue(String key, String defaultValue) {
		Object value = values == null ? null : values.get(key);
		return value == null ? defaultValue : (String) value;
	}

	public Hashtable getProperties() {
		return values == null ? new Hashtable() : (Hashtable) values.clone();
	}

	public String getConnectionTag() {
		return "file"; //$NON-NLS-1$
	}

	public String getConnectionConstant() {
		return DeviceKitUtilities.stripPackage("com.ibm.esc.file.connection.service.FileConnectionService") + ".CONNECTION_TYPE"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ConfigurationField[] getConfigurationOptions() {
		List options = new ArrayList();
		options.add(new ConfigurationField("String", "DEFAULT_INPUTPATH", DeviceKitUtilities.quote(getValue("inputpath", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_INPUTNAME", DeviceKitUtilities.quote(getValue("inputname", "input")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_OUTPUTPATH", DeviceKitUtilities.quote(getValue("outputpath", "")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("String", "DEFAULT_OUTPUTNAME", DeviceKitUtilities.quote(getValue("outputname", "output")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ConfigurationField[] result = new ConfigurationField[options.size()];
		options.toArray(result);
		return result;
	}

	public String[] getExtraImports() {
		return new String[] {"com.ibm.esc.file.connection.service.FileConnectionService"}; //$NON-NLS-1$
	}
}
