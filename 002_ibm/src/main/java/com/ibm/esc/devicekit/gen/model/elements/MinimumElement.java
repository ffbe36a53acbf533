/*
 * Transform item whose generated type is its implementation attribute when present and otherwise
 * MinimumTransform; it reports tag code 27.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

public class MinimumElement extends TransformItem {
public MinimumElement(Node node, TagElement parent) {
	super(node, parent);
}

protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}
	
	return "com.ibm.esc.transform.MinimumTransform";
}

public int getTagCode() {
	return 27;
}
}
