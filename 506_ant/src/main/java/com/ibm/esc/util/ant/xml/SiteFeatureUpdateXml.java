package com.ibm.esc.util.ant.xml;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;
import com.ibm.esc.util.site.SiteXml;

import java.io.FileInputStream;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class SiteFeatureUpdateXml extends XmlParserFormatDoc {
	/**
	 * The site.xml filename
	 */
	protected String sitexml = "site.xml";
	
	/**
	 * the maps.
	 */
	protected HashMap map = null;

	/**
	 * Test routine.
	 * 
	 * @param args The command line arguments
	 */
	
	public static void main(String[] args) {
	  SiteFeatureUpdateXml task = new SiteFeatureUpdateXml();
		try {		  
		  task.parse(new InputSource(new FileInputStream("feature.xml")), 0, false);

		  System.out.println("map " + task.getMap());
		} catch (Exception exception) {
		  exception.printStackTrace();
		}

		System.exit(0);
	}

	/**
	 * Get the map.
	 *
	 * @return The map.
	 */

	public HashMap getMap() {
		// The map is loaded on the first call. If parsing fails, map stays null, so the next call
		// tries again.
		if (map == null) {
			SiteXml task = new SiteXml();
			try {		  
				task.parse(getSitexml());
				setMap(task.getMap());
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	  
		return map;
	}

	/**
	 * Get the sitexml filename.
	 * 
	 * @return Returns the sitexml value.
	 */

	public String getSitexml() {
	  return sitexml;
	}
  
	public void setMap(HashMap map) {
		this.map = map;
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
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String namespaceURI,
	                         String  sName, // simple name
	                         String  qName, // qualified name
	                         Attributes atts)
	                         throws SAXException {
		// Only an "includes" element is rewritten, and only when its id is in the site map and it
		// already has a version attribute. Every other element passes through unchanged.
		if ("includes".equals(qName)) {
			String id = atts.getValue("id");
			if (id != null) {
				HashMap siteMap = getMap();
				Object version = siteMap != null ? siteMap.get(id) : null;
				if (version != null) {
					System.out.println(version);
					Attributes oldAtts = atts;
					AttributesImpl newAtts = new AttributesImpl();
					// The copy is needed because the parser's Attributes cannot be edited. The
					// copy keeps every original attribute and their order.
					newAtts.setAttributes(oldAtts);
					int l = newAtts.getIndex("version");
					if (l >= 0) {
						// The existing version value is replaced. A version attribute is never
						// added.
						newAtts.setValue(l, String.valueOf(version));
						super.startElement(namespaceURI, sName, qName, newAtts);
						return;
					}
				}
			}
		}
		super.startElement(namespaceURI, sName, qName, atts);
	}
}
