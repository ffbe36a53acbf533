/*
 * Models the parameters tag as a ParameterElement with its own tag code 23, which
 * getParameterChildren also collects.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the parameters tag.
 */
public class ParametersElement extends ParameterElement {
	public ParametersElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 23;
	}
}
