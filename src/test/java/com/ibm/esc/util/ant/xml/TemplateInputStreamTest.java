/*
 * Checks that TemplateInputStream, read byte by byte, keeps only the text its if/else directives
 * select.
 */
package com.ibm.esc.util.ant.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class TemplateInputStreamTest {

	@Test
	public void nestedIfInASkippedBranchStaysSkippedAndNoCharacterIsLost() throws Exception {
		String text = "<!--#if expr=\"false\"-->a<!--#if expr=\"true\"-->b<!--#endif-->c<!--#else-->d<!--#endif-->e";
		TemplateInputStream in = new TemplateInputStream(new ByteArrayInputStream(text.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int data = in.read(); data != -1; data = in.read()) {
			out.write(data);
		}
		// a, b and c sit in the false branch, nested if included; d is its else and e follows the
		// outer endif.
		assertEquals("de", out.toString());
	}
}
