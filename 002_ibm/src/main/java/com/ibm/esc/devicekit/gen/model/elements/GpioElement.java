/*
 * Describes the gpio connection tag by fixed values only: the default implementation and service
 * class names, tag code 64 and the tag text "gpio". It adds no configuration fields.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the gpio connection tag.
 */
public class GpioElement extends AbstractConnectionElement {
	public GpioElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.gpio.connection.GpioConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.gpio.connection.service.GpioConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 64;
	}

	public String getConnectionTag() {
		return "gpio"; //$NON-NLS-1$
	}
}
