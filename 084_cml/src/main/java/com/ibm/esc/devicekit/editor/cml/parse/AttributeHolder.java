package com.ibm.esc.devicekit.editor.cml.parse;

import org.w3c.dom.Node;

/**
 * An attribute of a tag: its name, its value and, when parsed, its DOM node, which a new value
 * is written through to.
 */
public class AttributeHolder {
	private String name;
	private String value;
	private Node node;

	public AttributeHolder(String name, String value) {
		this(name, value, null);
	}

	public AttributeHolder(String name, String value, Node node) {
		this.name = name;
		this.value = value;
		this.node = node;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		if (node != null) {
			node.setNodeValue(value);
		}
	}

	public Node getNode() {
		return node;
	}
}
