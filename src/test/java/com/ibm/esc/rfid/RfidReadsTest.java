package com.ibm.esc.rfid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RfidReadsTest {

	/**
	 * An entry that does not parse adds no read: the empty collection's text gives an empty
	 * collection, and a bad entry between good ones neither repeats the read before it nor adds null.
	 */
	@Test
	public void entriesThatDoNotParseAddNoRead() throws Exception {
		assertEquals(0, RfidReads.createRfidReadsFromString(new RfidReads().toString()).getLength());
		RfidRead read = new RfidRead("r1", 1000L, 2, 3); //$NON-NLS-1$
		assertEquals(new RfidReads(read), RfidReads.createRfidReadsFromString("[" + read + ";x]")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
