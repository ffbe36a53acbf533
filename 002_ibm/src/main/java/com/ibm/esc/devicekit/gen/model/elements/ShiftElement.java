/*
 * Models the shift transform tag with tag code 32 and a default generated type.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the shift tag.
 */
public class ShiftElement extends TransformItem {
	public ShiftElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/**
	 * An implementation attribute takes precedence over ShiftTransform. TagElement.getType caches
	 * the first non-null result.
	 */
	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.transform.ShiftTransform"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 32;
	}
}
