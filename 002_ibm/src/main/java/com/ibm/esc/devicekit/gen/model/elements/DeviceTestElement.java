/*
 * Models the devicetest tag as a TestElement whose superclass in generated code is a fixed class
 * name.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the devicetest tag.
 */
public class DeviceTestElement extends TestElement {
	public DeviceTestElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public String getSuperClass() {
		return "com.ibm.esc.device.test.DeviceTest"; //$NON-NLS-1$
	}
}
