/*
 * Models the value transform tag; findType returns the class named in its implementation attribute
 * when present, and ValueTransform otherwise.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the value tag.
 */
public class ValueElement extends TransformItem {
	public ValueElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.transform.ValueTransform"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 29;
	}
}
