package com.ibm.esc.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.esc.epc.service.EpcService;

public class EpcEncodingTest {

	/**
	 * Each EPC type encodes the fields of its tag URI to its bits, and the bits decode back to the
	 * same type and fields (the 64-bit types through the company prefix index map).
	 */
	@Test
	public void eachTypeEncodesAndDecodes() {
		Map map = new HashMap();
		map.put(new Integer(5), "0614141"); //$NON-NLS-1$
		Epc.setCompanyPrefixMap(map);
		String[] uris = {"sgtin-96:3.0614141.812345.6789", "sgtin-64:3.0614141.812345.6789", //$NON-NLS-1$ //$NON-NLS-2$
				"sscc-96:3.0614141.1234567890", "sscc-64:3.0614141.1234567890", "sgln-96:3.0614141.12345.400", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"sgln-64:3.0614141.12345.400", "grai-96:3.0614141.12345.400", "grai-64:3.0614141.12345.400", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"giai-96:3.0614141.5678", "giai-64:3.0614141.5678", "gid-96:95100000.12345.400", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"usdod-64:0.CAGEY.5678", "usdod-96:0.CAGEY.5678"}; //$NON-NLS-1$ //$NON-NLS-2$
		try {
			for (int i = 0; i < uris.length; i++) {
				String uri = Epc.URI_TAG_PREFIX + uris[i];
				EpcService epc = Epc.createFromString(uri);
				assertEquals(uri, ((Epc) epc).toTag());
				byte[] bits = epc.getBytes();
				EpcService decoded = Epc.createEpc(bits, bits.length * 8);
				assertEquals(epc.getClass(), decoded.getClass());
				assertEquals(uri, ((Epc) decoded).toTag());
			}
			assertEquals("3074257bf7194e4000001a85", Epc.createFromString(Epc.URI_TAG_PREFIX + uris[0]).toString()); //$NON-NLS-1$
		} finally {
			Epc.setCompanyPrefixMap(new HashMap());
		}
	}

	/**
	 * A value too large for its field: the 96-bit types find no partition for it and throw; the
	 * 64-bit create methods take the 96-bit type instead.
	 */
	@Test
	public void valueTooLargeForItsField() {
		try {
			new EpcSgtin96(3, 614141L, 16777216L, 1L);
			fail();
		} catch (RuntimeException expected) {
			// no partition holds a 25-bit item reference
		}
		try {
			new EpcSscc96(3, 614141L, 274877906944L);
			fail();
		} catch (RuntimeException expected) {
			// no partition holds a 39-bit serial reference
		}
		assertTrue(EpcSgtin64.create(3, 614141L, 812345L, EpcSgtin64.SERIAL_NUMBER_MAX + 1, null) instanceof EpcSgtin96);
	}

	/** A type 3 tag's header is the two bits its bytes begin with, 11. */
	@Test
	public void type3HeaderIsItsTagBits() {
		EpcType3 epc = new EpcType3(1L, 2L, 3L);
		assertEquals(epc.getBytes()[0] & 0xC0, (int) (epc.getHeader() >>> 24) & 0xC0);
	}
}
