/*
 * Models the filter tag as a MessageClassItem identified by tag code 6.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the filter tag.
 */
public class FilterElement extends MessageClassItem {
	public FilterElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 6;
	}
}
