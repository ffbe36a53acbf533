package com.ibm.esc.devicekit.gen.model.elements;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Model of the device tag: the transport it runs on, its commands, measurements and signals and
 * the bundles to generate for it.
 */
public class DeviceElement extends TagElement {
	private boolean bundle;
	private boolean managedBundle;
	private boolean managedFactoryBundle;

	public DeviceElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int getTagCode() {
		return 8;
	}

	protected String findType() {
		if (getAttribute("implementation") != null) { //$NON-NLS-1$
			return getAttribute("implementation"); //$NON-NLS-1$
		}
		return "com.ibm.esc.device.Device"; //$NON-NLS-1$
	}

	public String getSuperClass() {
		String superclass = getAttribute("superclass"); //$NON-NLS-1$
		if (superclass != null && superclass.length() > 0) {
			return superclass;
		}
		return "com.ibm.esc.device.Device"; //$NON-NLS-1$
	}

	protected void handleChild(Node child) {
		String tagName = child.getNodeName();
		if ("transport".equals(tagName)) { //$NON-NLS-1$
			addChild(new TransportElement(child, this));
		} else if ("command".equals(tagName)) { //$NON-NLS-1$
			CommandElement element = new CommandElement(child, this);
			addChild(element);
			register(element, 1);
		} else if ("commands".equals(tagName)) { //$NON-NLS-1$
			addChild(new CommandsElement(child, this));
		} else if ("measurement".equals(tagName)) { //$NON-NLS-1$
			MeasurementElement element = new MeasurementElement(child, this);
			addChild(element);
			register(element, 2);
		} else if ("signal".equals(tagName)) { //$NON-NLS-1$
			SignalElement element = new SignalElement(child, this);
			addChild(element);
			register(element, 3);
		} else if ("exportservice".equals(tagName)) { //$NON-NLS-1$
			addChild(new ExportedServiceElement(child, this));
		} else if ("import".equals(tagName)) { //$NON-NLS-1$
			addChild(new ImportElement(child, this));
		} else if ("customparameter".equals(tagName)) { //$NON-NLS-1$
			addChild(new CustomParameter(child, this));
		} else if ("transportservice".equals(tagName)) { //$NON-NLS-1$
			addChild(new TransportServiceElement(child, this));
		} else if ("bundle".equals(tagName)) { //$NON-NLS-1$
			addChild(new BundleElement(child, this));
			bundle = true;
		} else if ("managedbundle".equals(tagName)) { //$NON-NLS-1$
			addChild(new ManagedBundleElement(child, this));
			managedBundle = true;
		} else if ("managedfactorybundle".equals(tagName)) { //$NON-NLS-1$
			addChild(new ManagedFactoryBundleElement(child, this));
			managedFactoryBundle = true;
		} else {
			super.handleChild(child);
		}
	}

	private void register(TagElement element, int kind) {
		if (element.getAttribute("id") == null) { //$NON-NLS-1$
			return;
		}
		try {
			switch (kind) {
				case 1 :
					collection.addCommand(element.getId(), element);
					break;
				case 2 :
					collection.addMeasurement(element.getId(), element);
					break;
				default :
					collection.addSignal(element.getId(), element);
			}
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}

	/**
	 * The transport the device runs on: the transport child itself, or the transport of the
	 * description its idref names. Null when the device has none.
	 */
	public TransportElement getTransportElement() {
		Vector transports = getAllChildrenWithTagCode(9);
		if (transports.size() == 0) {
			return null;
		}
		TagElement transport = (TagElement) transports.elementAt(0);
		if (transport.getAttribute("idref") != null) { //$NON-NLS-1$
			RootElement root = collection.getRootElement();
			TagElement target = root == null ? null : root.getRootType(transport.getId());
			return target instanceof TransportElement ? (TransportElement) target : null;
		}
		return (TransportElement) transport;
	}

	/**
	 * False only when the commandreceived attribute says "false".
	 */
	public boolean includeCommandRecevied() {
		return !"false".equals(getAttribute("commandreceived")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The configuration tags of the device's commands, measurements and signals, in document
	 * order.
	 */
	public Vector getConfigurations() {
		Vector result = new Vector();
		addConfigurations(this, result);
		return result;
	}

	private void addConfigurations(TagElement element, Vector result) {
		Vector children = element.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagElement child = (TagElement) children.elementAt(i);
			if (child.getTagCode() == 70) {
				result.addElement(child);
			} else if (child.getParent() == element) {
				addConfigurations(child, result);
			}
		}
	}

	public boolean isBundle() {
		return bundle;
	}

	public boolean isManagedBundle() {
		return managedBundle;
	}

	public boolean isManagedFactoryBundle() {
		return managedFactoryBundle;
	}
}
