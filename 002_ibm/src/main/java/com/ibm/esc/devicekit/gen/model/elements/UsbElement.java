/*
 * Models the usb connection tag, naming its default connection class, its service class, its tag
 * code and the tag name "usb". Unlike the tcpip tags, it does not override
 * addConfigurationOptions.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the usb connection tag.
 */
public class UsbElement extends AbstractConnectionElement {
	public UsbElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.usb.connection.UsbConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.usb.connection.service.UsbConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 43;
	}

	public String getConnectionTag() {
		return "usb"; //$NON-NLS-1$
	}
}
