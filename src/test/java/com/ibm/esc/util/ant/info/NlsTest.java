package com.ibm.esc.util.ant.info;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;

/**
 * The generator's Nls: a placeholder with no argument stays, and the text before it is not repeated.
 * Its Template: a name not found is retried without its backslash prefix.
 */
public class NlsTest {
	@Test
	public void placeholderWithoutArgumentStays() {
		assertEquals("get{1}Value", Nls.format("get{1}Value", "Tag")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	public void templateClassRetriesANameWithoutItsBackslashPrefix() throws Exception {
		InputStream in = new Template().templateClass("templates\\/com/ibm/esc/util/ant/doc/end.txt"); //$NON-NLS-1$
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int data = in.read(); data != -1; data = in.read()) {
			out.write(data);
		}
		in.close();
		assertEquals("</body>\n</html>\n", out.toString()); //$NON-NLS-1$
	}
}
