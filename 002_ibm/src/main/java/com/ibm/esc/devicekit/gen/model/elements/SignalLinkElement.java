/*
 * Models the signallink tag as a SignalElement with tag code 1003, so lookups for code 3 skip it.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the signallink tag.
 */
public class SignalLinkElement extends SignalElement {
	public SignalLinkElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 1003;
	}
}
