/*
 * Message element that also accepts message children. Each one becomes a MessageElement child and,
 * when its node has an id attribute, is registered through collection.addMessage; other children
 * are parsed as for a single message. The type defaults to Messages, and tag code 50 replaces the
 * inherited 7.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.w3c.dom.Node;

public class MessagesElement extends MessageElement {
public MessagesElement(Node node, TagElement parent) {
	super(node, parent);
}

public int getTagCode() {
	return 50;
}

protected void handleChild(Node childNode) {
	String childNodeName = childNode.getNodeName();
	
	if ("message".equals(childNodeName)) {
		handleMessage(childNode);
	}
	else {
		super.handleChild(childNode);
	}
}

protected void handleMessage(Node node) {
	MessageElement me = new MessageElement(node, this);
	addChild(me);
	if (ParserUtilities.containsAttribute("id", node)) {
		try {
			collection.addMessage(me.getId(), me);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}
	
	return "com.ibm.esc.message.Messages";
}
}
