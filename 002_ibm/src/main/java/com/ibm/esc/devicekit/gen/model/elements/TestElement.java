package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import org.w3c.dom.Node;

/**
 * Model of a test tag: the device, transport or concrete device it tests (by idref) and the
 * kinds of test to generate for it (playback, monitor, junit, testcase).
 */
public class TestElement extends TagElement {
	public TestElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 10;
	}

	protected void handleChild(Node child) {
		String tagName = child.getNodeName();
		if ("device".equals(tagName)) //$NON-NLS-1$
			addChild(new DeviceElement(child, this));
		else if ("transport".equals(tagName)) //$NON-NLS-1$
			addChild(new TransportElement(child, this));
		else if ("concrete".equals(tagName)) //$NON-NLS-1$
			addChild(new ConcreteElement(child, this));
		else if ("playback".equals(tagName)) //$NON-NLS-1$
			addChild(new PlayBackElement(child, this));
		else if ("monitor".equals(tagName)) //$NON-NLS-1$
			addChild(new MonitorElement(child, this));
		else if ("junit".equals(tagName)) //$NON-NLS-1$
			addChild(new Reference(child, this, 49));
		else if ("testcase".equals(tagName)) //$NON-NLS-1$
			addChild(new Reference(child, this, 71));
		else
			super.handleChild(child);
	}

	/**
	 * The element under test: the root type named by the device, transport or concrete child
	 * (by its idref).
	 */
	public TagElement getTargetElement() {
		for (int i = 0; i < getChildren().size(); i++) {
			TagElement child = (TagElement) getChildren().elementAt(i);
			int code = child.getTagCode();
			if (code == 8 || code == 9 || code == 18) {
				RootElement root = collection.getRootElement();
				TagElement target = root == null ? null : root.getRootType(child.getId());
				if (target == null) {
					throw child.error("No element with the id \"" + child.getId() + "\" to test."); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return target;
			}
		}
		return null;
	}

	/**
	 * The class name of the element under test, e.g. "SampleTransport".
	 */
	public String getTargetClass() {
		TagElement target = getTargetElement();
		return target == null ? null : DeviceKitUtilities.getClassNameFromTagElement(target);
	}

	public String getSuperClass() {
		return "com.ibm.esc.test.Test"; //$NON-NLS-1$
	}

	/**
	 * A child tag known by its tag code only (junit, testcase).
	 */
	static class Reference extends TagElement {
		private int code;

		Reference(Node node, TagElement parent, int code) {
			super(node, parent);
			this.code = code;
		}

		public int getTagCode() {
			return code;
		}
	}
}
