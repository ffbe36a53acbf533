package com.ibm.esc.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.transform.service.TransformService;

public class TransformTest {

	/** A chain decodes front to back and encodes back to front, so encode undoes decode. */
	@Test
	public void chainDecodedThenEncodedGivesInputBack() {
		TransformService transform = new Transforms(new TransformService[] {
				new ScaleTransform(3, 5), new IntegerTranslateTransform(10)});
		Object decoded = transform.decode(Integer.valueOf(1000));
		assertEquals(Integer.valueOf(610), decoded);
		assertEquals(Integer.valueOf(1000), transform.encode(decoded));
	}

	/** An uneven division keeps its remainder as a fraction, which decodes back to the whole input. */
	@Test
	public void unevenIntegerScaleKeepsRemainder() {
		IntegerScaleTransform transform = new IntegerScaleTransform(3);
		Object encoded = transform.encode(Integer.valueOf(10));
		assertTrue(encoded instanceof IntegerFraction);
		assertEquals("10/3", encoded.toString());
		assertEquals(Integer.valueOf(10), transform.decode(encoded));
	}

	@Test
	public void zeroScaleIsRefused() {
		try {
			new ScaleTransform(1, 0);
			fail();
		} catch (IllegalArgumentException expected) {
			assertEquals("0", expected.getMessage());
		}
	}

}
