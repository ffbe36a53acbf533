/*
 * JUnit tests that check Measurement.equalsValue returns true for two arrays of the same primitive
 * type holding the same elements, for boolean, byte, char, double, float, int, long and short
 * arrays. Each type has a pair of tests: the one ending in 0 passes the same array as both
 * arguments, while the one ending in 1 passes two separately allocated arrays filled alike, so a
 * comparison by reference alone cannot pass it. Every test builds its own Measurement from the
 * empty string.
 */
package com.ibm.esc.dk.measurement.testcase;

import com.ibm.esc.measurement.Measurement;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Manual test for measurements.
 * 
 */
public class BaseMeasurementTestcase extends TestCase {

    /** The empty string value. */
    public static final String EMPTY_STRING = new String();

    public BaseMeasurementTestcase(String name) {
        super(name);
    }

    /**
     * Runs every test method in the class through the JUnit text runner and returns without
     * calling System.exit.
     */
    public static void main(String[] args) {
        TestRunner.run(BaseMeasurementTestcase.class);
    }

    public void testBooleans0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        // Elements left unset keep the default false, so the array is {true, false, true} and the
        // comparison covers both values.
        boolean[] value0 = new boolean[3];
        value0[0] = true;
        value0[2] = true;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testBooleans1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        boolean[] value0 = new boolean[3];
        value0[0] = true;
        value0[2] = true;
        // A second, separate array with the same {true, false, true} pattern; it matches only if
        // contents are compared.
        boolean[] value1 = new boolean[3];
        value1[0] = true;
        value1[2] = true;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testBytes0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        // Index 0 keeps its default 0, giving {0, 1, 2}.
        byte[] value0 = new byte[3];
        value0[1] = 1;
        value0[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testBytes1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        byte[] value0 = new byte[3];
        value0[1] = 1;
        value0[2] = 2;
        byte[] value1 = new byte[3];
        value1[1] = 1;
        value1[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testChars0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        char[] value0 = new char[3];
        value0[0] = 'A';
        value0[1] = 'B';
        value0[2] = 'C';
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testChars1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        char[] value0 = new char[3];
        value0[0] = 'A';
        value0[1] = 'B';
        value0[2] = 'C';
        char[] value1 = new char[3];
        value1[0] = 'A';
        value1[1] = 'B';
        value1[2] = 'C';
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testDoubles0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        double[] value0 = new double[3];
        value0[0] = 0.0;
        value0[1] = 1.0;
        value0[2] = 2.0;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testDoubles1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        double[] value0 = new double[3];
        value0[0] = 0.0;
        // 1.1 and 2.2 have no exact binary form, but the same literal always yields the same
        // double, so both arrays hold identical bits.
        value0[1] = 1.1;
        value0[2] = 2.2;
        double[] value1 = new double[3];
        value1[0] = 0.0;
        value1[1] = 1.1;
        value1[2] = 2.2;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testFloats0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        float[] value0 = new float[3];
        value0[0] = 0;
        value0[1] = 1;
        value0[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testFloats1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        float[] value0 = new float[3];
        value0[0] = 0;
        // As with the doubles, the same 1.1f literal gives the same float in both arrays.
        value0[1] = 1.1f;
        value0[2] = 2.2f;
        float[] value1 = new float[3];
        value1[0] = 0;
        value1[1] = 1.1f;
        value1[2] = 2.2f;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testInts0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        int[] value0 = new int[3];
        value0[1] = 1;
        value0[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testInts1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        // Gives {0, 1, 2}, the same pattern as the byte, long and short tests.
        int[] value0 = new int[3];
        value0[1] = 1;
        value0[2] = 2;
        int[] value1 = new int[3];
        value1[1] = 1;
        value1[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testLongs0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        long[] value0 = new long[3];
        value0[1] = 1;
        value0[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testLongs1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        // Same {0, 1, 2} layout as the int test, stored as long.
        long[] value0 = new long[3];
        value0[1] = 1;
        value0[2] = 2;
        long[] value1 = new long[3];
        value1[1] = 1;
        value1[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value1));
    }

    public void testShorts0() {
        Measurement unit = new Measurement(EMPTY_STRING);
        // The int constants 1 and 2 go into short elements without a cast because they are
        // compile-time constants that fit in a short.
        short[] value0 = new short[3];
        value0[1] = 1;
        value0[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value0));
    }

    public void testShorts1() {
        Measurement unit = new Measurement(EMPTY_STRING);
        short[] value0 = new short[3];
        value0[1] = 1;
        value0[2] = 2;
        short[] value1 = new short[3];
        value1[1] = 1;
        value1[2] = 2;
        assertEquals(true, unit.equalsValue(value0, value1));
    }
}
