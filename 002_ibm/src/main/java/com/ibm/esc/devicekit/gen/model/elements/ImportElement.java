/*
 * Models the import child that DeviceElement builds, identified by tag code 16.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the import tag.
 */
public class ImportElement extends TagElement {
	public ImportElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 16;
	}
}
