/*
 * Models the send tag with tag code 22 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the send tag.
 */
public class SendElement extends TagElement {
	public SendElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 22;
	}
}
