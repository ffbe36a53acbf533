package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.model.elements.RootElement;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.io.InputStream;
import java.util.Vector;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The model of one device description: build() parses the description (validating it against
 * the schema when one is given) and builds its elements under the RootElement. Any error, of the
 * XML or of a tag, stops the build with its message.
 */
public class DeviceKitTagModel {
	private InputStream fStream;
	private Vector fReferences;
	private String fSchema;
	private Document fDocument;
	private RootElement fRoot;

	public DeviceKitTagModel(InputStream stream, Vector references) {
		this(stream, references, null);
	}

	public DeviceKitTagModel(InputStream stream, Vector references, String schema) {
		fStream = stream;
		fReferences = references;
		fSchema = schema;
	}

	public void build() throws Exception {
		ErrorHandler handler = new ErrorHandler() {
			public void warning(SAXParseException exception) {
			}

			public void error(SAXParseException exception) throws SAXException {
				throw exception;
			}

			public void fatalError(SAXParseException exception) throws SAXException {
				throw exception;
			}
		};
		try {
			fDocument = ParserUtilities.parse(fStream, handler, fSchema);
		} finally {
			fStream.close();
		}
		fRoot = new RootElement(fDocument.getDocumentElement(), null);
		fRoot.setReferences(fReferences);
	}

	public RootElement getRoot() {
		return fRoot;
	}

	public Document getXmlDocument() {
		return fDocument;
	}

	/**
	 * The files the description refers to.
	 */
	public Vector getReferences() {
		return fReferences;
	}
}
