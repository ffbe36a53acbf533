/*
 * Models the incrementcommand tag with tag code 45 and no behaviour beyond TagElement's
 * attributes, text, description and key.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the incrementcommand tag.
 */
public class IncrementCommandElement extends TagElement {
	public IncrementCommandElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 45;
	}
}
