package com.ibm.esc.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

import com.ibm.esc.core.EscObjectResourceBundle;

public class NlsTest {

	/** A message looked up through Nls and formatted with its details, as EscObject reports. */
	@Test
	public void looksUpAndFormatsMessage() {
		ResourceBundle bundle = Nls.getResourceBundle(EscObjectResourceBundle.class);
		String message = Nls.format(bundle.getString("0003"), new Object[] {"dev", "Dev", null, null, null, null, null, null, "boom"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("Esc0003: Clone not supported exception.\r\n\tobject: dev\r\n\tclass: Dev\r\n\texception: boom", message); //$NON-NLS-1$
	}

	/** A placeholder with no argument stays as it is, and the text before it is not repeated. */
	@Test
	public void placeholderWithoutArgumentStays() {
		assertEquals("a{5}b", Nls.format("a{5}b", new Object[] {"x"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** A key the bundle does not hold gives MissingResourceException naming the key. */
	@Test
	public void unknownKeyIsMissing() {
		ResourceBundle bundle = Nls.getResourceBundle(EscObjectResourceBundle.class);
		try {
			bundle.getString("0004"); //$NON-NLS-1$
			fail();
		} catch (MissingResourceException expected) {
			assertEquals("0004", expected.getKey()); //$NON-NLS-1$
		}
	}
}
