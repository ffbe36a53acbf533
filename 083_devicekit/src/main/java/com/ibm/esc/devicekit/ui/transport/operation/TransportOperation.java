package com.ibm.esc.devicekit.ui.transport.operation;

import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;
import com.ibm.esc.devicekit.ui.transport.wizard.TransportMessages;
import com.ibm.esc.gen.xml.model.IXmlElement;

import java.util.Enumeration;
import java.util.Hashtable;


/**
 * Creates the transport project (and its test project) of the new transport wizard: it writes the
 * transport's description from the wizard's variables and generates from it.
 */
public class TransportOperation extends DeviceKitGenerateOperation {
	/**
	 * The connection kinds of the wizard's combo by their message key, and the tag each writes.
	 */
	private static final String[][] CONNECTIONS = {
		{"file", "file"}, {"serial", "serial"}, {"tcpip", "tcpip"}, {"url", "urlconnection"}, {"usb", "usb"}}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$

	public TransportOperation(Hashtable variables) {
		super(variables);
	}

	/**
	 * The project is the entered name followed by "Transport".
	 */
	protected String getName() {
		return (String) getVariables().get("name") + TransportMessages.getInstance().getString("transport"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String[] getRequiredClasses() {
		return new String[0];
	}

	protected void addCmlBody(IXmlElement cmlElement, int type) {
		Hashtable variables = getVariables();
		String id = (String) variables.get("name"); //$NON-NLS-1$
		if (type == TEST_TYPE) {
			IXmlElement test = cmlElement.addElement("transporttest"); //$NON-NLS-1$
			test.addAttribute("id", id + "Test"); //$NON-NLS-1$ //$NON-NLS-2$
			test.addElement("transport").addAttribute("idref", getName() + ".cml#" + id); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return;
		}
		IXmlElement transport = cmlElement.addElement("transport"); //$NON-NLS-1$
		transport.addAttribute("id", id); //$NON-NLS-1$
		addIfSet(transport, "superclass", (String) variables.get("superclass")); //$NON-NLS-1$ //$NON-NLS-2$
		if ("true".equals(variables.get("abstract.transport"))) { //$NON-NLS-1$ //$NON-NLS-2$
			transport.addAttribute("abstract", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		transport.addElement("description").setData((String) variables.get("description")); //$NON-NLS-1$ //$NON-NLS-2$
		String timeout = (String) variables.get("response.timeout"); //$NON-NLS-1$
		if (timeout != null && timeout.length() > 0) {
			transport.addElement("responsetimeout").setData(timeout); //$NON-NLS-1$
		}
		addConnection(transport, variables);
		addBundles(transport, variables);
	}

	/**
	 * Writes the chosen connection's tag with its settings ("connection.remoteport" becomes the
	 * attribute "remoteport"), or a connection of the custom implementation.
	 */
	protected void addConnection(IXmlElement transport, Hashtable variables) {
		String chosen = (String) variables.get("connection"); //$NON-NLS-1$
		if (chosen == null) {
			return;
		}
		if (chosen.equals(TransportMessages.getInstance().getString("custom"))) { //$NON-NLS-1$
			IXmlElement connection = transport.addElement("connection"); //$NON-NLS-1$
			connection.addAttribute("implementation", (String) variables.get("custom.connection.implementation")); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		for (int i = 0; i < CONNECTIONS.length; i++) {
			if (chosen.equals(TransportMessages.getInstance().getString(CONNECTIONS[i][0]))) {
				IXmlElement connection = transport.addElement(CONNECTIONS[i][1]);
				Enumeration keys = variables.keys();
				while (keys.hasMoreElements()) {
					String key = (String) keys.nextElement();
					if (key.startsWith("connection.")) { //$NON-NLS-1$
						String attribute = key.substring(11).replaceAll("\\.", ""); //$NON-NLS-1$ //$NON-NLS-2$
						addIfSet(connection, attribute, (String) variables.get(key));
					}
				}
				return;
			}
		}
	}

	/**
	 * Adds a bundle, managed bundle and managed factory bundle tag where chosen.
	 */
	public static void addBundles(IXmlElement element, Hashtable variables) {
		String[][] bundles = {{"bundle", "bundle"}, {"managed.bundle", "managedbundle"}, {"managed.factory.bundle", "managedfactorybundle"}}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		for (int i = 0; i < bundles.length; i++) {
			if ("true".equals(variables.get(bundles[i][0]))) { //$NON-NLS-1$
				element.addElement(bundles[i][1]);
			}
		}
	}

	public static void addIfSet(IXmlElement element, String attribute, String value) {
		if (value != null && value.length() > 0) {
			element.addAttribute(attribute, value);
		}
	}
}
