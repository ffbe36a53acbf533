package com.ibm.esc.util.ant.info;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The generator's Nls: a placeholder with no argument stays, and the text before it is not repeated. */
public class NlsTest {
	@Test
	public void placeholderWithoutArgumentStays() {
		assertEquals("get{1}Value", Nls.format("get{1}Value", "Tag")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
