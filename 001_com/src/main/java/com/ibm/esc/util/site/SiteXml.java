package com.ibm.esc.util.site;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an update site's site.xml into a map from each feature id to its version, the versions
 * the master feature files are updated to. A feature listed twice keeps its last version.
 */
public class SiteXml extends DefaultHandler {
	/**
	 * The feature id to version map.
	 */
	protected HashMap map = new HashMap();

	/**
	 * Test routine: prints the map of the site.xml named, or of site.xml.
	 * 
	 * @param args The command line arguments
	 */
	public static void main(String[] args) {
		SiteXml task = new SiteXml();
		try {
			task.parse(args.length > 0 ? args[0] : "site.xml"); //$NON-NLS-1$
			System.out.println(task.getMap());
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Get the feature id to version map.
	 * 
	 * @return The map.
	 */
	public HashMap getMap() {
		return map;
	}

	/**
	 * Parse the site.xml file.
	 * 
	 * @param fileName The site.xml file name
	 * @throws Exception If the file can not be read or parsed
	 */
	public void parse(String fileName) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(new File(fileName), this);
	}

	/**
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		if ("feature".equals(qName)) { //$NON-NLS-1$
			String id = atts.getValue("id"); //$NON-NLS-1$
			String version = atts.getValue("version"); //$NON-NLS-1$
			if (id != null && version != null) {
				map.put(id, version);
			}
		}
	}
}
