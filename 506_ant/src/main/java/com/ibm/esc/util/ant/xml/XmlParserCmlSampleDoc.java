/*
 * Subclass of XmlParserSampleDoc with a default constructor that only calls super.
 */
package com.ibm.esc.util.ant.xml;

public class XmlParserCmlSampleDoc extends XmlParserSampleDoc {
  
/*
 * Constructors.
 */

   /**
    * Default constructor.
	*/

	public XmlParserCmlSampleDoc() {
    	super();
	}
  
}
