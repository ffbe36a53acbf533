/*
 * Models the playback tag with tag code 47 and no behaviour beyond TagElement's.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the playback tag.
 */
public class PlayBackElement extends TagElement {
	public PlayBackElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 47;
	}
}
