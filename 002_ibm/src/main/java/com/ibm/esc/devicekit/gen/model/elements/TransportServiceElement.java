package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 *
 *
 * A TransportServiceElement stores information on how to build a TransportService class
 *
 */

public class TransportServiceElement extends TransportElement {
	public TransportServiceElement(Node node, TagElement parent) {
		super(node, parent);
	}
	/**
	 * Parses like TransportElement; only the tag code 15 differs.
	 */
	public int getTagCode(){
		return 15;
	}
}
