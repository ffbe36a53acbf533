package com.ibm.esc.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DataValueTest {

	/** An NMEA field (ddmm.mm) becomes a degree that prints in degrees, minutes and seconds. */
	@Test
	public void nmeaDegreeConverted() {
		int west = -Degree.parseNmeaDegree("12311.12");
		assertEquals("123\u00b011'7.2\"W", new LongitudeData(west).toString());
		assertEquals("-123.18533", Degree.toString(west));
	}

	/** Decimal text stays exact to five digits and drops the rest without rounding. */
	@Test
	public void decimalDegreeTruncatedToFiveDigits() {
		assertEquals("42.24433", new Degree("42.24433517456055").toString());
		assertEquals(".1", new Degree("0.100").toString());
	}

	/** A fraction prints as a decimal only when it ends within five digits. */
	@Test
	public void fractionPrintedAsDecimalOrTerms() {
		assertEquals("-0.125", new IntegerFraction(-1, 8).toString());
		assertEquals("1/128", new IntegerFraction(1, 128).toString());
		assertEquals("12.50", new FixedInteger("12.50").toString());
	}

	/** An empty NMEA field is refused with the NumberFormatException its reader catches. */
	@Test
	public void emptyNmeaFieldIsRefused() {
		try {
			Degree.parseNmeaDegree("");
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	/** Products of long terms past the int range keep all their digits. */
	@Test
	public void longFractionProductsPastIntRange() {
		assertEquals("3/10000000000", new LongFraction(1, 100000).multiply(new LongFraction(3, 100000)).toString());
		assertEquals("3/10000000000", new LongFraction(1, 100000).divide(new LongFraction(100000, 3)).toString());
	}
}
