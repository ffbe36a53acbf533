package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the serial connection tag. Each child tag (e.g. the ones named by the connection
 * service's keys) is kept by its name with its text as the value.
 */
public class SerialElement extends TagElement implements IConnectionItem {
	private Hashtable values;

	public SerialElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.serial.connection.SerialConnection"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 35;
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
		return "serial"; //$NON-NLS-1$
	}

	public String getConnectionConstant() {
		return DeviceKitUtilities.stripPackage("com.ibm.esc.serial.connection.service.SerialConnectionService") + ".CONNECTION_TYPE"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ConfigurationField[] getConfigurationOptions() {
		List options = new ArrayList();
		options.add(new ConfigurationField("int", "DEFAULT_COMPORT", getValue("comport", "1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_BAUDRATE", getValue("baudrate", "19200"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ConfigurationField[] result = new ConfigurationField[options.size()];
		options.toArray(result);
		return result;
	}

	public String[] getExtraImports() {
		return new String[] {"com.ibm.esc.serial.connection.service.SerialConnectionService"}; //$NON-NLS-1$
	}
}
