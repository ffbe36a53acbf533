/*
 * Models the parameter tag; its tag code 5 is one of the two codes that getParameterChildren
 * collects.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the parameter tag.
 */
public class ParameterElement extends MessageClassItem {
	public ParameterElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 5;
	}
}
