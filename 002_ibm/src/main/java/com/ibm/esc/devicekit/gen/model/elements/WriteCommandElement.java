/*
 * Models the writecommand tag, adding to the base element only its tag code.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the writecommand tag.
 */
public class WriteCommandElement extends TagElement {
	public WriteCommandElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 21;
	}
}
