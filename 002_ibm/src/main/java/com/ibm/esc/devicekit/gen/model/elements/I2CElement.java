/*
 * Describes the i2c connection tag by fixed values only: the default implementation and service
 * class names, tag code 65 and the tag text "i2c". It adds no configuration fields.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the i2c connection tag.
 */
public class I2CElement extends AbstractConnectionElement {
	public I2CElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String getDefaultImplementation() {
		return "com.ibm.esc.i2c.connection.I2cConnection"; //$NON-NLS-1$
	}

	protected String getServiceClass() {
		return "com.ibm.esc.i2c.connection.service.I2cConnectionService"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 65;
	}

	public String getConnectionTag() {
		return "i2c"; //$NON-NLS-1$
	}
}
