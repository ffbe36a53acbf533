/*
 * Turns a properties stream into an HTML pre block, one output line per input line, read until end
 * of stream or a read error. Lines starting with "#" get the "xmlcomment" class, and key/value
 * pairs get "xmlattribute" and "xmlattributevalue" spans, each piece passed through
 * XmlParserFormatDoc.getXmlString. main formats one sample resource and prints it.
 */
package com.ibm.esc.util.ant.xml;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PropertiesSampleDoc {
  
/**
 * Test routine.
 *
 * @param   args The command line arguments
 */
  
  public static void main(String args[]) {

    try {
      PropertiesSampleDoc xmlFormat = new PropertiesSampleDoc();

      System.out.println("METADATA_en.properties");
      // The resource is looked up relative to the XmlParserSampleDoc class rather than this one.
      InputStream is = com.ibm.esc.util.ant.xml.XmlParserSampleDoc.class.getResourceAsStream("METADATA_en.properties");
      String text = xmlFormat.format(is);

      System.out.println(text);
    } catch (Exception exception) {
      exception.printStackTrace(System.out);
    }

    return;
  }
  
/**
 * Format the properties stream.
 *
 * @param   inputStream The input stream.
 * @return  The properties stream formatted for HTML.
 */

  public String format(InputStream inputStream) {
    StringBuffer buffer = new StringBuffer(4 * 1024);

    buffer.append("<pre>\r\n");

    DataInput is = new DataInputStream(inputStream);

    boolean go = true;
    while (go) {
      try {
	// A null line means end of stream and ends the loop.
	String line = is.readLine();

	if (line != null) {
	  if (line.startsWith("#")) {
	    buffer.append("<font class=\"xmlcomment\">");
	    buffer.append(XmlParserFormatDoc.getXmlString(line));
	    buffer.append("</font>");
	  } else {
	    int index = line.indexOf('=');
	    // Lines with no "=" (index -1), lines starting with "=" (index 0) and blank lines are
	    // rendered whole as a value.
	    if (index <= 0) {
	      buffer.append("<font class=\"xmlattributevalue\">");
	      buffer.append(XmlParserFormatDoc.getXmlString(line));
	      buffer.append("</font>");
	    } else {
	      buffer.append("<font class=\"xmlattribute\">");
	      // The split is at the first "=", so "a=b=c" gives key "a" and value "b=c".
	      buffer.append(XmlParserFormatDoc.getXmlString(line.substring(0, index)));
	      buffer.append("</font>");

	      buffer.append('=');

	      buffer.append("<font class=\"xmlattributevalue\">");
	      buffer.append(XmlParserFormatDoc.getXmlString(line.substring(index + 1)));
	      buffer.append("</font>");
	    }
	  }

	  buffer.append("\r\n");
	} else {
	  go = false;
	}
      } catch (IOException exception) {
	// A read error ends the loop quietly, and the closing pre tag is still appended.
	go = false;
      }
    }

    buffer.append("</pre>\r\n");

    return buffer.toString();
  }
}
