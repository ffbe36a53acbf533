package com.ibm.esc.util.site;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Deletes from an update site's site.xml each feature whose archive, named by the feature's url,
 * is no longer in the site directory, and saves the formatted site.xml in the save directory.
 */
public class SiteDeleteXml extends XmlParserFormatDoc {
	/**
	 * The site.xml filename
	 */
	protected String sitexml = "site.xml"; //$NON-NLS-1$

	/**
	 * The directory the new site.xml is saved in.
	 */
	protected String saveDirectory = "."; //$NON-NLS-1$

	/**
	 * The site directory the feature urls are relative to.
	 */
	protected String directory = "."; //$NON-NLS-1$

	/**
	 * The element depth inside a deleted feature, 0 outside one.
	 */
	private int deleted = 0;

	/**
	 * Test routine: processes the site directory given, or the current directory.
	 * 
	 * @param args The command line arguments
	 */
	public static void main(String[] args) {
		SiteDeleteXml task = new SiteDeleteXml();
		String name = args.length > 0 ? args[0] : "."; //$NON-NLS-1$
		try {
			task.setSaveDirectory(name);
			task.processDefaultDirectory(name);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Get the save directory.
	 * 
	 * @return Returns the saveDirectory value.
	 */
	public String getSaveDirectory() {
		return saveDirectory;
	}

	/**
	 * Get the sitexml filename.
	 * 
	 * @return Returns the sitexml value.
	 */
	public String getSitexml() {
		return sitexml;
	}

	/**
	 * Reads the site.xml of the directory, drops the features whose archive is missing there and
	 * saves the result as site.xml in the save directory.
	 * 
	 * @param directory The site directory
	 * @throws Exception If site.xml can not be read, parsed or saved
	 */
	public void processDefaultDirectory(String directory) throws Exception {
		this.directory = directory;
		deleted = 0;
		InputStream stream = new FileInputStream(new File(directory, getSitexml()));
		String data;
		try {
			data = format(new InputSource(stream), 0, true);
		} finally {
			stream.close();
		}
		FileOutputStream fout = new FileOutputStream(new File(getSaveDirectory(), getSitexml()));
		try {
			fout.write(data.getBytes("UTF-8")); //$NON-NLS-1$
		} finally {
			fout.close();
		}
	}

	/**
	 * Prints the XML header before the document.
	 */
	public void printStartDoc() {
		print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
	}

	/**
	 * Set the save directory.
	 * 
	 * @param saveDirectory The saveDirectory value to set.
	 */
	public void setSaveDirectory(String saveDirectory) {
		this.saveDirectory = saveDirectory;
	}

	/**
	 * Set the sitexml filename.
	 * 
	 * @param sitexml The sitexml value to set.
	 */
	public void setSitexml(String sitexml) {
		this.sitexml = sitexml;
	}

	/**
	 * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (deleted == 0) {
			super.characters(ch, start, length);
		}
	}

	/**
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (deleted > 0) {
			deleted--;
			return;
		}
		super.endElement(uri, localName, qName);
	}

	/**
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		if (deleted > 0) {
			deleted++;
			return;
		}
		if ("feature".equals(qName)) { //$NON-NLS-1$
			String url = atts.getValue("url"); //$NON-NLS-1$
			if (url != null && !new File(directory, url).exists()) {
				System.out.println("deleting " + url); //$NON-NLS-1$
				deleted = 1;
				return;
			}
		}
		super.startElement(uri, localName, qName, atts);
	}
}
