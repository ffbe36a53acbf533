package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.agent.gen.model.elements.AgentElement;
import com.ibm.agent.gen.model.elements.AgentTestElement;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Model of the root tag of a device description. It holds the packagebase and version
 * attributes and the types to generate: transports, devices, concrete devices, tests and agents.
 */
public class RootElement extends TagElement {
	private Vector references;

	public RootElement(Node node, TagElement parent) {
		super(node, parent);
		collection.setRootElement(this);
	}

	public int getTagCode() {
		return 11;
	}

	protected void handleChild(Node child) {
		String tagName = child.getNodeName();
		TagElement element;
		if ("transport".equals(tagName)) //$NON-NLS-1$
			element = new TransportElement(child, this);
		else if ("device".equals(tagName)) //$NON-NLS-1$
			element = new DeviceElement(child, this);
		else if ("concrete".equals(tagName)) //$NON-NLS-1$
			element = new ConcreteElement(child, this);
		else if ("transporttest".equals(tagName)) //$NON-NLS-1$
			element = new TransportTestElement(child, this);
		else if ("devicetest".equals(tagName)) //$NON-NLS-1$
			element = new DeviceTestElement(child, this);
		else if ("concretetest".equals(tagName)) //$NON-NLS-1$
			element = new ConcreteTestElement(child, this);
		else if ("test".equals(tagName)) //$NON-NLS-1$
			element = new TestElement(child, this);
		else if ("agent".equals(tagName)) //$NON-NLS-1$
			element = new AgentElement(child, this);
		else if ("agenttest".equals(tagName)) //$NON-NLS-1$
			element = new AgentTestElement(child, this);
		else if ("version".equals(tagName) || "vendor".equals(tagName)) { //$NON-NLS-1$ //$NON-NLS-2$
			// the new device and transport wizards write these as children of <cml>
			setAttribute(tagName, ParserUtilities.extractData(child));
			return;
		} else {
			super.handleChild(child);
			if (!"description".equals(tagName)) { //$NON-NLS-1$
				throw error("The tag <" + tagName + "> is not allowed here."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}
		addChild(element);
		if (ParserUtilities.containsAttribute("id", child)) { //$NON-NLS-1$
			try {
				collection.addElement(element.getId(), element);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}

	/**
	 * The elements a generator is run for, in document order.
	 */
	public Vector getRootTypes() {
		Vector result = new Vector();
		Vector children = getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagElement child = (TagElement) children.elementAt(i);
			switch (child.getTagCode()) {
				case 8 :
				case 9 :
				case 10 :
				case 18 :
				case 2001 :
				case 2002 :
					result.addElement(child);
					break;
				default :
			}
		}
		return result;
	}

	/**
	 * The description files the description refers to (the files CmlReferenceResolver finds for
	 * its idrefs "FILE.cml#ID").
	 */
	public void setReferences(Vector references) {
		this.references = references;
	}

	/**
	 * The root type with the id, or null. An id "FILE.cml#ID" names the root type ID of the
	 * referenced description FILE.cml, "#ID" the one of this description.
	 */
	public TagElement getRootType(String id) {
		int hash = id == null ? -1 : id.indexOf('#');
		if (hash > 0) {
			return getReferencedRootType(new File(id.substring(0, hash)).getName(), id.substring(hash + 1));
		}
		if (hash == 0) {
			return getRootType(id.substring(1));
		}
		Vector types = getRootTypes();
		for (int i = 0; i < types.size(); i++) {
			TagElement type = (TagElement) types.elementAt(i);
			if (id != null && id.equals(type.getId())) {
				return type;
			}
		}
		return null;
	}

	private TagElement getReferencedRootType(String name, String id) {
		for (int i = 0; references != null && i < references.size(); i++) {
			File file = (File) references.elementAt(i);
			if (name.equals(file.getName())) {
				try {
					DeviceKitTagModel model = new DeviceKitTagModel(new FileInputStream(file), new Vector());
					model.build();
					return model.getRoot().getRootType(id);
				} catch (Exception e) {
					throw error(e.getMessage());
				}
			}
		}
		return null;
	}

	public String getVersion() {
		return getAttribute("version"); //$NON-NLS-1$
	}
}
