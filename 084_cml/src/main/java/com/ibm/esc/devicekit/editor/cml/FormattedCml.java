/*
 * Reformats CML text. The constructor parses the string into a DOM through a fresh factory that
 * keeps comments and whitespace, builds a CmlTagManager from the document, and stores the
 * manager's toString result for getFormattedString. Parse or configuration errors propagate out of
 * the constructor, so no instance is created when formatting fails.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.parse.CmlTagManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class FormattedCml  {

	private DocumentBuilderFactory factory;
	
	private String formattedString = null;
/**
 * @param original the CML text to format
 */
public FormattedCml(String original) throws Exception {
	format(original);
}
private  void format(String original) throws Exception {
	init();
	InputStream stream = null;
	try {
		stream = getStream(original);

		Reader reader = new BufferedReader(new InputStreamReader(stream));

		DocumentBuilder parser = factory.newDocumentBuilder();

		Document doc = null;

		doc = parser.parse(new InputSource(reader));

		// The formatted text is whatever the tag manager's toString produces from the parsed
		// document.
		CmlTagManager manager = new CmlTagManager(doc);
		formattedString = manager.toString();
		
	} finally {
		// The stream is closed in finally, even when parsing throws.
		if (stream != null) {
			stream.close();
			stream = null;
		}
	}
}
public String getFormattedString() {
	return formattedString;
}

private InputStream getStream(String original) {

	// getBytes and the InputStreamReader in format both use the platform default charset, so the
	// text is encoded and decoded the same way.
	return new ByteArrayInputStream(original.getBytes()); 

}
private void init() throws ParserConfigurationException {
	
	factory = DocumentBuilderFactory.newInstance();
	// Comments and whitespace are kept in the DOM so the tag manager sees them, including comment
	// nodes.
	factory.setIgnoringComments(false);
	factory.setIgnoringElementContentWhitespace(false);
	// do not resolve external entities or DTDs of the parsed text
	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
}
}
