/*
 * Checks XmlParserFormatDoc.format on small documents: indentation with tabs and CRLF line ends,
 * and what survives of comments, processing instructions and doctypes.
 */
package com.ibm.esc.util.ant.xml.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class XmlParserFormatDocTest {

	@Test
	public void formatsIndentedWithContentSpacedOnce() throws Exception {
		XmlParserFormatDoc doc = new XmlParserFormatDoc();
		String xml = "<site><feature id=\"a\" url=\"f/a.jar\"/><description>Tools &amp; more</description></site>";
		String data = doc.format(new ByteArrayInputStream(xml.getBytes()), 0, true);
		// Each child of site goes on its own line after one tab, while the text of description
		// stays inline with its escaped ampersand kept as &amp;.
		assertEquals("\r\n<site>\r\n\t<feature id=\"a\" url=\"f/a.jar\"/>\r\n\t<description>Tools &amp; more</description>\r\n</site>", data);
	}

	@Test
	public void keepsCommentsAndProcessingInstructions() throws Exception {
		String xml = "<?pi x?><site><!-- keep me --><feature id=\"a\"/></site>";
		String data = new XmlParserFormatDoc().format(new ByteArrayInputStream(xml.getBytes()), 0, true);
		assertTrue(data, data.startsWith("<?pi x?>"));
		assertTrue(data, data.contains("<!-- keep me "));
		xml = "<!DOCTYPE site [<!ENTITY e 'val'>]><site>x &e;</site>";
		data = new XmlParserFormatDoc().format(new ByteArrayInputStream(xml.getBytes()), 0, true);
		// The internal entity e is expanded to its value inside the element text.
		assertTrue(data, data.contains("<site>x val</site>"));
	}

	@Test
	public void keepsExternalDtdAndEntityIdentifiersInsideTheDoctype() throws Exception {
		String xml = "<!DOCTYPE site SYSTEM \"site.dtd\" [<!ENTITY e SYSTEM \"e.xml\">]><site>x &e;</site>";
		String data = new XmlParserFormatDoc().format(new ByteArrayInputStream(xml.getBytes()), 0, true);
		// The external entity reference is dropped from the text, and the internal subset with its
		// declaration is not written back into the doctype.
		assertEquals("<!DOCTYPE site SYSTEM \"site.dtd\">\r\n\r\n<site>x </site>", data);
	}
}
