package com.ibm.esc.devicekit.utility;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * DOM helpers for reading device descriptions (cml files) and other XML files.
 */
public class ParserUtilities {
	private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage"; //$NON-NLS-1$
	private static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource"; //$NON-NLS-1$
	private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

	/**
	 * Parses the stream without validation.
	 */
	public static Document parse(InputStream stream) throws Exception {
		return parse(stream, null, null);
	}

	/**
	 * Parses the stream; with a schema (its location) the document is validated against it and
	 * the error handler, when given, hears of each problem.
	 */
	public static Document parse(InputStream stream, ErrorHandler errorHandler, String schema) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		if (schema != null) {
			factory.setNamespaceAware(true);
			factory.setValidating(true);
			factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
			factory.setAttribute(JAXP_SCHEMA_SOURCE, schema);
		}
		DocumentBuilder builder = factory.newDocumentBuilder();
		if (errorHandler != null) {
			builder.setErrorHandler(errorHandler);
		}
		return builder.parse(stream);
	}

	public static boolean containsAttribute(String name, Node node) {
		return getAttribute(name, node) != null;
	}

	/**
	 * Returns the attribute's value, or null when the node has no such attribute.
	 */
	public static String getAttribute(String name, Node node) {
		NamedNodeMap attributes = node.getAttributes();
		if (attributes == null) {
			return null;
		}
		Node attribute = attributes.getNamedItem(name);
		return attribute == null ? null : attribute.getNodeValue();
	}

	/**
	 * Returns the text and CDATA held directly in the node, or null when it holds none.
	 */
	public static String extractData(Node node) {
		StringBuffer buffer = null;
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			short type = child.getNodeType();
			if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
				if (buffer == null) {
					buffer = new StringBuffer();
				}
				buffer.append(child.getNodeValue());
			}
		}
		return buffer == null ? null : buffer.toString();
	}

	/**
	 * Returns the first child element of the node with the given name, or null.
	 */
	public static Node findChildNode(String name, Node node) {
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
				return child;
			}
		}
		return null;
	}
}
