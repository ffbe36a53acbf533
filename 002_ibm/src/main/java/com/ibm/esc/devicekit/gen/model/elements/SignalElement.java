/*
 * Models the signal tag. DeviceElement builds it and, when it has an id attribute, registers it as
 * a signal.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the signal tag.
 */
public class SignalElement extends ControlItem {
	public SignalElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/**
	 * The implementation attribute takes precedence over DataSignal, and getType caches the
	 * result.
	 */
	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.signal.DataSignal"; //$NON-NLS-1$
	}

	public int getTagCode() {
		return 3;
	}
}
