/*
 * Collects the character data a SAX parse reports into one growing buffer that getContents returns
 * as a string.
 */
package com.ibm.esc.util.ant.doc;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ContentDefaultHandler extends DefaultHandler
	{
	protected StringBuffer buffer;

	/**
	 * ContentDefaultHandler --- constructor
	 */
	public ContentDefaultHandler()
		{
		super();
		this.buffer = new StringBuffer(4096);
		}

	public void characters(char[] ch, int start, int length)
		throws SAXException
		{
		String s  = new String(ch, start, length);
		String ss = s.trim();

		// Chunks that are only whitespace are dropped, but a chunk with any other text is appended
		// untrimmed.
		if (ss.length() > 0)
			{
			this.buffer.append(s);
			}

		super.characters(ch, start, length);
		}

	public String getContents()
		{
		return this.buffer.toString();
		}
	}
