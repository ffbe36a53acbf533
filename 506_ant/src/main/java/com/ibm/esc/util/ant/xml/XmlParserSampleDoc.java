package com.ibm.esc.util.ant.xml;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;

/**
 * Formats XML sample documents; the formatting is XmlParserFormatDoc's. Sample resources sit beside
 * this class.
 */
public class XmlParserSampleDoc extends XmlParserFormatDoc {

	/**
	 * Default constructor.
	 */
	public XmlParserSampleDoc() {
		super();
	}
}
