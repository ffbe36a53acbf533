/*
 * JUnit tests for Measurement.equalsValue on arrays of the eight primitive types, each using a
 * Measurement built from an empty string. Every type has two cases. The 0 test passes one array as
 * both arguments. The 1 test passes two separately created arrays with equal contents, so it
 * expects true from comparing elements rather than references. Each case asserts true, and none
 * checks for a false result.
 */
package com.ibm.esc.dk.measurement.testcase;

import com.ibm.esc.measurement.Measurement;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BaseMeasurementTestcase extends TestCase
{
	/**
	 * new String makes a distinct instance, so this is not the same reference as the literal "",
	 * though equals holds.
	 */
	public static final String
		EMPTY_STRING = new String ("");

	public BaseMeasurementTestcase (String name)
	{
		super (name);
	}

	public static void main (String[] args)
	{
		// Unlike DeviceRegistryTestcase.main, this returns without calling System.exit after the
		// run.
		TestRunner.run (BaseMeasurementTestcase.class);
	}
	
	public void testBooleans0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		boolean
			values0 [] = {
			true, false, true
		};

		// Both arguments are the same array, so true is expected whether equalsValue compares
		// references or elements.
		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testBooleans1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		boolean
			values0 [] = {
			true, false, true
		};

		boolean
			values1 [] = {
			true, false, true
		};

		// These are distinct objects with the same three elements, so the test fails if
		// equalsValue only compares references.
		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testBytes0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// The small int constants narrow implicitly to byte in an array initializer.
		byte
			values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testBytes1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		byte
			values0 [] = {
			0, 1, 2
		};

		byte
			values1 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testChars0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// Char elements compare by their UTF-16 code units, here 65, 66 and 67.
		char
			values0 [] = {
			'A', 'B', 'C'
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testChars1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		char
			values0 [] = {
			'A', 'B', 'C'
		};

		char
			values1 [] = {
			'A', 'B', 'C'
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testDoubles0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// The integer literals widen to 0.0, 1.0 and 2.0, which are exact in double.
		double
			d_values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				d_values0,
				
				d_values0
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testDoubles1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// Each literal 1.1 compiles to the same double, so the arrays match exactly and no
		// tolerance is needed.
		double
			d_values0 [] = {
			0, 1.1, 2.2
		};

		double
			d_values1 [] = {
			0, 1.1, 2.2
		};

		boolean
			result = measurement.equalsValue (
				d_values0,
				
				d_values1
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testFloats0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		float
			f_values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				f_values0,
				
				f_values0
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testFloats1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// The f suffix makes these float literals, and identical literals give identical floats,
		// so the two arrays match exactly.
		float
			f_values0 [] = {
			0, 1.1f, 2.2f
		};

		float
			f_values1 [] = {
			0, 1.1f, 2.2f
		};

		boolean
			result = measurement.equalsValue (
				f_values0,
				
				f_values1
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testInts0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		int
			values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testInts1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		int
			values0 [] = {
			0, 1, 2
		};

		int
			values1 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testLongs0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		long
			values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}

	public void testLongs1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// The int literals widen to long when stored.
		long
			values0 [] = {
			0, 1, 2
		};

		long
			values1 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testShorts0 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		// As with bytes, the constants narrow implicitly to short.
		short
			values0 [] = {
			0, 1, 2
		};

		boolean
			result = measurement.equalsValue (
				values0,
				
				values0
			);

		assertEquals (
			true,
			
			result
		);
	}
	
	public void testShorts1 ()
	{
		Measurement
			measurement = new Measurement (
				EMPTY_STRING
			);
			
		short
			values0 [] = {
			0, 1, 2
		};

		short
			values1 [] = {
			0, 1, 2
		};

		// These arrays are distinct, so a true result depends on element comparison, as in the
		// other 1 tests.
		boolean
			result = measurement.equalsValue (
				values0,
				
				values1
			);

		assertEquals (
			true,
			
			result
		);
	}
}
