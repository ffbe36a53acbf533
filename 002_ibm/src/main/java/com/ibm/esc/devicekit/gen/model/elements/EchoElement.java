/*
 * Describes the echo connection tag by fixed values only: the default implementation and service
 * class names, tag code 39 and the tag text "echo". Unlike FileElement, it adds no configuration
 * fields.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the echo connection tag.
 */
public class EchoElement extends AbstractConnectionElement {
	public EchoElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.echo.connection.EchoConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.echo.connection.service.EchoConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 39;
	}

	public String getConnectionTag() {
		return "echo"; //$NON-NLS-1$
	}
}
