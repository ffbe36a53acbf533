/*
 * Models the readcommand tag with tag code 20 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the readcommand tag.
 */
public class ReadCommandElement extends TagElement {
	public ReadCommandElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 20;
	}
}
