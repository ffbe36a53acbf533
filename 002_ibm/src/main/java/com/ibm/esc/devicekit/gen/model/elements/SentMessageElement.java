/*
 * Models the sentmessage tag with tag code 62 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the sentmessage tag.
 */
public class SentMessageElement extends TagElement {
	public SentMessageElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 62;
	}
}
