/*
 * Transform item whose generated type is its implementation attribute when present and otherwise
 * NotTransform; it reports tag code 24.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

public class NotElement extends TransformItem {
public NotElement(Node node, TagElement parent) {
	super(node, parent);
}

protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}
	
	return "com.ibm.esc.transform.NotTransform";
}

public int getTagCode() {
	return 24;
}
}
