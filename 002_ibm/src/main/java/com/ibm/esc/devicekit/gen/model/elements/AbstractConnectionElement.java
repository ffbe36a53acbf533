package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of a connection tag. Each child tag (e.g. the ones named by the connection service's keys)
 * is kept by its name with its text as the value; the tag's attributes (as the new transport
 * wizard writes the settings, e.g. remoteport="21520") count as settings too.
 */
public abstract class AbstractConnectionElement extends TagElement implements IConnectionItem {
	private Hashtable values;

	protected AbstractConnectionElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/**
	 * The connection class the tag stands for when it names no implementation.
	 */
	protected abstract String getDefaultImplementation();

	/**
	 * The fully qualified name of the connection's service interface.
	 */
	protected abstract String getServiceClass();

	/**
	 * Adds the connection's configuration fields, from the tag's values or their defaults.
	 */
	protected void addConfigurationOptions(List options) {
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return getDefaultImplementation();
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
	 * Returns the setting with the given name (child tag or attribute), or the default when it is absent.
	 */
	protected String getValue(String key, String defaultValue) {
		Object value = getProperties().get(key);
		return value == null ? defaultValue : (String) value;
	}

	public Hashtable getProperties() {
		Hashtable properties = super.getProperties();
		properties.remove("implementation"); //$NON-NLS-1$
		properties.putAll(values == null ? new Hashtable() : values);
		return properties;
	}

	public String getConnectionConstant() {
		return DeviceKitUtilities.stripPackage(getServiceClass()) + ".CONNECTION_TYPE"; //$NON-NLS-1$
	}

	public ConfigurationField[] getConfigurationOptions() {
		List options = new ArrayList();
		addConfigurationOptions(options);
		ConfigurationField[] result = new ConfigurationField[options.size()];
		options.toArray(result);
		return result;
	}

	public String[] getExtraImports() {
		return new String[] {getServiceClass()};
	}
}
