package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Common type of the transform tags (minimum, maximum, scale, shift, translate, not, negative,
 * value) that a measurement applies to its value.
 */
public abstract class TransformItem extends TagElement {
	public TransformItem(Node node, TagElement parent) {
		super(node, parent);
	}
}
