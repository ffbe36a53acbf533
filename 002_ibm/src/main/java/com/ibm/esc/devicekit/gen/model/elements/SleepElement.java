/*
 * Models the sleep tag with tag code 37 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the sleep tag.
 */
public class SleepElement extends TagElement {
	public SleepElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 37;
	}
}
