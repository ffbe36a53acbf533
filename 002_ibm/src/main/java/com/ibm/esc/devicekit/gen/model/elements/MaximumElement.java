/*
 * Transform item whose generated type is its implementation attribute when present and otherwise
 * MaximumTransform; it reports tag code 28.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

public class MaximumElement extends TransformItem {
public MaximumElement(Node node, TagElement parent) {
	super(node, parent);
}

protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}
	
	return "com.ibm.esc.transform.MaximumTransform";
}

public int getTagCode() {
	return 28;
}
}
