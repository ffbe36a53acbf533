/*
 * Models a tcpipserver connection tag: its server connection and service classes, tag code and tag
 * name, plus one int configuration field, DEFAULT_PORT, taken from the port value.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the tcpipserver connection tag.
 */
public class TcpipServerElement extends AbstractConnectionElement {
	public TcpipServerElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.tcpip.server.connection.TcpipServerConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.tcpip.server.connection.service.TcpipServerConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 42;
	}

	public String getConnectionTag() {
		return "tcpipserver"; //$NON-NLS-1$
	}

	protected void addConfigurationOptions(List options) {
		// The port value stays unquoted because the field is an int; "8901" is the literal paired
		// with it in getValue.
		options.add(new ConfigurationField("int", "DEFAULT_PORT", getValue("port", "8901"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
