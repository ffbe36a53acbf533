/*
 * Bare tag element that only reports a fixed tag code of 48.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

public class MonitorElement extends TagElement {
public MonitorElement(Node node, TagElement parent) {
	super(node, parent);
}

public int getTagCode() {
	return 48;
}
}
