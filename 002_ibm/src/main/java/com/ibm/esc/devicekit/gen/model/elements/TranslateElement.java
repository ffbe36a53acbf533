/*
 * Models the translate transform tag, whose type is the class named by its implementation
 * attribute when that is present, and IntegerTranslateTransform otherwise.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the translate tag.
 */
public class TranslateElement extends TransformItem {
	public TranslateElement(Node node, TagElement parent) {
		super(node, parent);
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.transform.IntegerTranslateTransform"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 33;
	}
}
