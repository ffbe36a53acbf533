package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.w3c.dom.Node;

/**
 * The TransportTestElement stores information on how to build a
 * Transport Test class.
 *
 */
public class TransportTestElement extends TestElement {

	/**
	 * Create a new TransportTestElement
	 *
	 * @param node W3C Node is the DomTree
	 * @param parent TagElement this element is a child of
	 */
	public TransportTestElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/** inherit doc */
	protected void handleChild(Node childNode) {
		//Name of the child tag
		String tagName = childNode.getNodeName();

		// Only send is handled here; other tags go to TestElement.
		if ("send".equals(tagName))
			handleSend(childNode);
		else
			super.handleChild(childNode);
	}

	/**
	 * Add a <send> tag as a child element and register it by id.
	 *
	 * @param childNode W3C Node of the <send> tag
	 */
	protected void handleSend(Node childNode) {
		SendElement send = new SendElement(childNode,this);
		addChild(send);

		//If there is an id attribute, then add this element to hashtable
		//of sends by id.
		if (ParserUtilities.containsAttribute("id",childNode))
		{
			try
			{
				collection.addSend(send.getId(),send);
			}
			catch(Exception e)
			{
				throw error(e.getMessage());
			}
		}
		else if (ParserUtilities.containsAttribute("idref",childNode))
		{
			//Do nothing
		}
		else
			throw error("The <send> tag must contain the attribute \"id\" or \"idref\".");

	}

	/** inherit doc */
	public String getSuperClass() {
		// Always TransportTest, whatever the attributes say.
		return "com.ibm.esc.transport.test.TransportTest";
	}
}
