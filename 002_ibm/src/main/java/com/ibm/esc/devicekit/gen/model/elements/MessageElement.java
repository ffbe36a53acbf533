/*
 * Model element for a single message that parses its children into parameter, bytes, nibbles,
 * filter, sent-message and ascii elements. Children with ids go into collection under the matching
 * kind. findType then derives the runtime message class from what was parsed, using the tokens
 * text and the tag codes of the children. Child parsing must therefore happen before the type is
 * asked for.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.w3c.dom.Node;

public class MessageElement extends MessageClassItem {

	/**
	 * Text of a tokens child, kept as raw data; when non-null it alone makes the message a
	 * TokenMessage.
	 */
	private String fTokens;

	public MessageElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/**
	 * The order matters: tokens, then a code-62 child, then parameter-style children, then a
	 * filter. A message that has both tokens and parameters is still a TokenMessage.
	 */
	protected String findType() {
		if (getAttribute("implementation") != null) {
			return getAttribute("implementation");
		}

		if (fTokens != null) {
			return "com.ibm.esc.message.TokenMessage";
		}

		if (hasChildWithTagCode(62)) {
			return "com.ibm.esc.message.ResponseMessage";
		}

		if (hasChildWithTagCode(5) || hasChildWithTagCode(23)) {
			return "com.ibm.esc.message.ParameterMessage";
		}

		if (hasChildWithTagCode(6)) {
			return "com.ibm.esc.message.FilterMessage";
		}

		// A plain Message needs a code-12 child or a nibbles child (code 25), and no code-63
		// child. Every other case, including a message with no children, falls through to
		// AsciiMessage.
		if (!hasChildWithTagCode(63) && (hasChildWithTagCode(12) || hasChildWithTagCode(25))) {
			return "com.ibm.esc.message.Message";
		}
		

		return "com.ibm.esc.message.AsciiMessage";
	}

	public int getTagCode() {
		return 7;
	}

	public String getTokens() {
		return fTokens;
	}

	private void handleAscii(Node node) {
		AsciiElement element = new AsciiElement(node, this);
		
		addChild(element);
	}

	private void handleBytes(Node node) {
		BytesElement element = new BytesElement(node, this);

		addChild(element);
		// Bytes children with an id are registered with addElement, not with a dedicated bytes
		// registry.
		if (element.getId() != null) {
			try {
				collection.addElement(element.getId(), element);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}

	protected void handleChild(Node childNode) {
		String childNodeName = childNode.getNodeName();

		if ("parameter".equals(childNodeName)) {
			handleParameter(childNode);
		}
		else if ("parameters".equals(childNodeName)) {
			handleParameters(childNode);
		}
		else if ("bytes".equals(childNodeName)) {
			handleBytes(childNode);
		}
		else if ("nibbles".equals(childNodeName)) {
			handleNibbles(childNode);
		}
		else if ("tokens".equals(childNodeName)) {
			// Tokens become no child element; a later tokens child overwrites the text of an
			// earlier one.
			setTokens(ParserUtilities.extractData(childNode));
		}
		else if ("filter".equals(childNodeName)) {
			handleFilter(childNode);
		}
		else if ("sentmessage".equals(childNodeName)) {
			handleSentMessage(childNode);
		}
		else if ("ascii".equals(childNodeName)) {
			handleAscii(childNode);
		}
		else {
			super.handleChild(childNode);
		}
	}

	private void handleFilter(Node node) {
		FilterElement fe = new FilterElement(node, this);
		addChild(fe);
		// Filters are registered only when the node itself has an id attribute, unlike parameters,
		// which are tested through getId().
		if (ParserUtilities.containsAttribute("id", node)) {
			try {
				collection.addFilter(fe.getId(), fe);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}

	private void handleNibbles(Node node) {
		NibblesElement element = new NibblesElement(node, this);

		addChild(element);
	}

	private void handleParameter(Node node) {
		ParameterElement pe = new ParameterElement(node, this);
		addChild(pe);
		if (pe.getId() != null) {
			try {
				collection.addParameter(pe.getId(), pe);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}

	private void handleParameters(Node node) {
		ParametersElement element = new ParametersElement(node, this);

		addChild(element);
		if (element.getId() != null) {
			try {
				// Single parameters and parameters groups share the same addParameter registry, so
				// their ids are looked up together.
				collection.addParameter(element.getId(), element);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}

	private void handleSentMessage(Node node) {
		SentMessageElement element = new SentMessageElement(node, this);

		addChild(element);
	}

	protected void setTokens(String tokens) {
		fTokens = tokens;
	}

}
