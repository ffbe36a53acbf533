package com.ibm.esc.performance.trace.model;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads an XML stream into a DOM tree.
 */
public class XmlUtility {

	/**
	 * Parses the stream and answers its document node, or null where the stream
	 * can't be read or is not well-formed XML.
	 */
	public static Node parse(InputStream input) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
