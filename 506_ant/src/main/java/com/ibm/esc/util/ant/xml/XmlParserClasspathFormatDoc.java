/*
 * Rewrites Eclipse classpathentry elements while passing the document to the superclass formatter.
 * An entry whose kind is "src" and whose path starts with "/" names a project, and it becomes a
 * jar path with an optional sourcepath. With no properties set, the path is built from the
 * variable prefix. Otherwise it is looked up in the properties by project name. Other elements,
 * and entries with no replacement, pass through unchanged.
 */
package com.ibm.esc.util.ant.xml;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;

import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class XmlParserClasspathFormatDoc extends XmlParserFormatDoc {

	private Properties properties = null;
	private String variable = "DEVICEKIT";

	/**
	 * Get the properties map.
	 * 
	 * @return Returns the properties.
	 */

	public Properties getProperties() {
		return properties;
	}

	/**
	 * Get the variable attribute.
	 * 
	 * @return Returns the variable.
	 */

	public String getVariable() {
		return variable;
	}
  
	/**
	 * Set the properties map.
	 * 
	 * @param properties The properties to set.
	 */

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Set the variable attribute.
	 * 
	 * @param variable The variable to set.
	 */

	public void setVariable(String variable) {
		this.variable = variable;
	}

	/**
	 * Start Element Handler.
	 * 
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
  
	public void startElement(String namespaceURI, String  name, String  qName, Attributes atts) throws SAXException {
		if ("classpathentry".equals(name)) {
			String kindValue = atts.getValue("kind");

			int size = atts.getLength();
			
			// Only entries whose kind attribute is "src" are rewritten. The flag is tested again
			// for each attribute in the loop.
			boolean projectFound = "src".equals(kindValue);

			for (int i = 0; i < size; i++) {
				String localName = atts.getLocalName(i);
				String value =  atts.getValue(i);

				if ("path".equals(localName) && value.startsWith("/") && projectFound) {
					String kind = "var";
					String bundleName = value.substring(1);
					String newValue = null;
					String newSourcePath = null;
					
					// For example, variable "DEVICEKIT" and path "/fooTest" give path
					// "DEVICEKIT/bundlefiles/test/fooTest.jar" and sourcepath
					// "DEVICEKIT/bundlefiles/test/source/scr-fooTest.jar". Names not ending in
					// "Test" omit "test/".
					if (properties == null) {
						StringBuffer buff = new StringBuffer(256);
						StringBuffer buff0 = new StringBuffer(256);
						
						buff.append(getVariable());
						buff.append("/bundlefiles/");
						if (bundleName.endsWith("Test")) {
							buff.append("test/");
						}

						buff0.append(buff.toString());
						buff0.append("source/scr-");
						buff0.append(bundleName);
						buff0.append(".jar");
						
						buff.append(bundleName);
						buff.append(".jar");
					
						newValue = buff.toString();
						
						newSourcePath = buff0.toString();
					} else {
						// A missing key leaves newValue null, so the element falls through
						// unchanged. A relative value "lib/a.jar" gives sourcepath
						// "lib/source/src-a.jar". A value with no "/" gets no sourcepath.
						newValue = properties.getProperty(bundleName);
						if (newValue != null && !newValue.startsWith("/")) {
							int k = newValue.lastIndexOf('/');
							if (k > 0) {
								StringBuffer buff0 = new StringBuffer(256);
								
								buff0.append(newValue.substring(0, k));
								buff0.append("/source/src-");
								buff0.append(newValue.substring(k + 1));
								
								newSourcePath = buff0.toString();
							}
							
						}
					}
					if (newValue != null) {
						AttributesImpl newAtts = new AttributesImpl();
						// A mapped value starting with "/" is treated as a project reference and
						// keeps kind "src". Other values become "var".
						if (newValue.startsWith("/")) {
							kind = "src";
						}
		
						// The new list replaces all of the entry's original attributes, so any
						// besides kind, path and sourcepath are dropped.
						newAtts.addAttribute("", "kind", "", "", kind);
						newAtts.addAttribute("", "path", "", "", newValue);
						if (newSourcePath != null) {
							newAtts.addAttribute("", "sourcepath", "", "", newSourcePath);
						}

						super.startElement(namespaceURI, name, qName, newAtts);

						// The return keeps the element from being forwarded a second time with its
						// original attributes.
						return;
					}
				}
			}
		}
		super.startElement(namespaceURI, name, qName, atts);
	}
}
