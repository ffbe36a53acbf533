/*
 * Models the exportservice child that DeviceElement builds, with tag code 30 and nothing beyond
 * TagElement's behaviour.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the exportedservice tag.
 */
public class ExportedServiceElement extends TagElement {
	public ExportedServiceElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 30;
	}
}
