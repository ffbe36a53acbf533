/*
 * Models the spec tag with tag code 72 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the spec tag.
 */
public class SpecElement extends TagElement {
	public SpecElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 72;
	}
}
