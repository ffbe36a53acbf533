/*
 * Models a tcpip connection tag for the generator. It names the tag's connection and service
 * classes and its tag code. It also adds three configuration fields, remote host, remote port and
 * local port, each built from a tag value paired with a literal.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the tcpip connection tag.
 */
public class TcpipElement extends AbstractConnectionElement {
	public TcpipElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.tcpip.connection.TcpipConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.tcpip.connection.service.TcpipConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 13;
	}

	public String getConnectionTag() {
		return "tcpip"; //$NON-NLS-1$
	}

	protected void addConfigurationOptions(List options) {
		// Only the host value is quoted, to match its String field type. The two int port values
		// below are passed exactly as getValue returns them.
		options.add(new ConfigurationField("String", "DEFAULT_REMOTEHOST", DeviceKitUtilities.quote(getValue("remotehost", "localhost")))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_REMOTEPORT", getValue("remoteport", "8900"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		options.add(new ConfigurationField("int", "DEFAULT_LOCALPORT", getValue("localport", "0"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
