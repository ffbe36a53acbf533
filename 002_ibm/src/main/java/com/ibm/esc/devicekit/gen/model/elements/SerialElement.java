package com.ibm.esc.devicekit.gen.model.elements;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the serial connection tag.
 */
public class SerialElement extends AbstractConnectionElement {
	public SerialElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.serial.connection.SerialConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.serial.connection.service.SerialConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 35;
	}

	public String getConnectionTag() {
		return "serial"; //$NON-NLS-1$
	}

	/** The ten settings of SerialConnection's constructor, the connection's defaults for those the tag omits. */
	protected void addConfigurationOptions(List options) {
		options.add(new ConfigurationField("int", "DEFAULT_COMPORT", getValue("comport", "1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_BAUDRATE", getValue("baudrate", "19200"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_DATABITS", getValue("databits", "8"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_PARITY", getValue("parity", "0"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_STOPBITS", getValue("stopbits", "0"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_HARDWAREFLOWCONTROL", getValue("hardwareflowcontrol", "0"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_SOFTWAREFLOWCONTROL", getValue("softwareflowcontrol", "0"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_READTOTALTIMEOUT", getValue("readtotaltimeout", "1000"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_READINTERVALTIMEOUT", getValue("readintervaltimeout", "100"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_WRITETOTALTIMEOUT", getValue("writetotaltimeout", "100"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
