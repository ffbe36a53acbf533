package com.ibm.esc.util.ant.xml;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;

import java.util.HashMap;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Same rewrite as XmlParserClasspathFormatDoc, but always kind "var" and no sourcepath. Each
 * rewritten bundle is also recorded in entries.
 */
public class XmlParserClasspathInfo extends XmlParserFormatDoc {

	private Properties properties = null;
	private String variable = "DEVICEKIT";
	private HashMap entries = new HashMap();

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
	
	public void startElement(String namespaceURI,
	                         String  name, // Simple name        -  Name of the Element
	                         String  qName, // qualified name id:feature - Namespace:Element
	                         Attributes atts) throws SAXException {
		if ("classpathentry".equals(name)) {
			String kindValue = atts.getValue("kind");

			int size = atts.getLength();
			
			boolean projectFound = "src".equals(kindValue);

			for (int i = 0; i < size; i++) {
				String localName = atts.getLocalName(i);
				String value =  atts.getValue(i);

				if ("path".equals(localName) && value.startsWith("/") && projectFound) {
					String bundleName = value.substring(1);
					String newValue = null;
					
					if (properties == null) {
						StringBuffer buff = new StringBuffer(256);
						
						// For the default variable, "/fooTest" becomes
						// DEVICEKIT/bundlefiles/test/fooTest.jar.
						buff.append(getVariable());
						buff.append("/bundlefiles/");
						if (bundleName.endsWith("Test")) {
							buff.append("test/");
						}
						buff.append(bundleName);
						buff.append(".jar");
					
						newValue = buff.toString();
					} else {
						// A bundle missing from properties returns null and leaves the element
						// unchanged.
						newValue = properties.getProperty(bundleName);
					}
					if (newValue != null) {
						AttributesImpl newAtts = new AttributesImpl();
					
						newAtts.addAttribute("", "kind", "", "", "var");
						newAtts.addAttribute("", "path", "", "", newValue);
						
						// A bundle name seen again replaces its earlier entry.
						entries.put(bundleName, newValue);

						super.startElement(namespaceURI, name, qName, newAtts);

						return;
					}
				}
			}
		}
		super.startElement(namespaceURI, name, qName, atts);
	}
}
