/*
 * Checks that Measurement.equalsValue reports equal arrays of each primitive type: boolean, byte,
 * char, double, float, int, long and short. Each type has two tests. The first passes the same
 * array as both arguments, and the second passes two separate arrays with the same contents, so a
 * comparison by reference alone would pass only the first of each pair. Every test builds its own
 * Measurement from EMPTY_STRING and needs no setup or shared state.
 */
package com.ibm.esc.dk.measurement.testcase;

import com.ibm.esc.measurement.Measurement;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BaseMeasurementTestcase extends TestCase {

    /**
     * Passed by every test to the Measurement constructor; new String() makes it an instance
     * separate from the empty literal.
     */
    public static final String EMPTY_STRING = new String();
    public  BaseMeasurementTestcase(String name) {
        super(name);
    }

    public static void main(String[] args) {
        // Runs each public method whose name starts with test through the JUnit text runner, which
        // prints its results to standard output.
        TestRunner.run(BaseMeasurementTestcase.class);
    }
    /**
     * A default test case
     */
    public void testBooleans0() {
        Measurement one = new Measurement(EMPTY_STRING);

        boolean[] valueOne = {true, false, true};

        // Both arguments are the same array, so this holds even for an identity check; it is the
        // baseline that testBooleans1 is compared against.
        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testBooleans1() {
        Measurement one = new Measurement(EMPTY_STRING);

        boolean[] valueOne = {true, false, true};
        // A distinct array with the same three elements, so the assertion below passes only if
        // equalsValue looks at contents rather than references.
        boolean[] valueTwo = {true, false, true};

        // A false result fails here with a message naming expected true and actual false.
        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testBytes0() {
        Measurement one = new Measurement(EMPTY_STRING);

        // The casts are explicit, although the constants 0, 1 and 2 would also fit a byte array
        // initializer without them.
        byte[] valueOne = {(byte)0,
                           (byte)1,
                           (byte)2};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testBytes1() {
        Measurement one = new Measurement(EMPTY_STRING);

        byte[] valueOne = {(byte)0,
                           (byte)1,
                           (byte)2};
        byte[] valueTwo = {(byte)0,
                           (byte)1,
                           (byte)2};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testChars0() {
        Measurement one = new Measurement(EMPTY_STRING);

        char[] valueOne = {'A',
                           'B',
                           'C'};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testChars1() {
        Measurement one = new Measurement(EMPTY_STRING);

        char[] valueOne = {'A',
                           'B',
                           'C'};
        // A new array holding the same letters as valueOne; char equality is by UTF-16 code unit,
        // so 'A' (65) matches only 'A'.
        char[] valueTwo = {'A',
                           'B',
                           'C'};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testDoubles0() {
        Measurement one = new Measurement(EMPTY_STRING);

        // The whole values 0.0, 1.0 and 2.0 are exact in binary, so equality here cannot depend on
        // rounding.
        double[] valueOne = {(double)0.0,
                             (double)1.0,
                             (double)2.0};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testDoubles1() {
        Measurement one = new Measurement(EMPTY_STRING);

        // 1.1 and 2.2 have no exact binary form, but both arrays come from the same literals and
        // round to the same bits, so an exact comparison still succeeds; values reached by
        // arithmetic, such as 0.1 + 0.2 against 0.3, would not match.
        double[] valueOne = {(double)0.0,
                             (double)1.1,
                             (double)2.2};
        double[] valueTwo = {(double)0.0,
                             (double)1.1,
                             (double)2.2};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testFloats0() {
        Measurement one = new Measurement(EMPTY_STRING);

        float[] valueOne = {(float)0.0,
                            (float)1.0,
                            (float)2.0};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testFloats1() {
        Measurement one = new Measurement(EMPTY_STRING);

        // (float)1.1 rounds the double literal to the nearest float; valueTwo makes the same
        // casts, so their elements hold identical float bits.
        float[] valueOne = {(float)0.0,
                            (float)1.1,
                            (float)2.2};
        float[] valueTwo = {(float)0.0,
                            (float)1.1,
                            (float)2.2};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testInts0() {
        Measurement one = new Measurement(EMPTY_STRING);

        int[] valueOne = {0,
                          1,
                          2};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testInts1() {
        Measurement one = new Measurement(EMPTY_STRING);

        // Same shape as the other pairs: valueOne and valueTwo below are different objects, so
        // valueOne == valueTwo is false while their contents match.
        int[] valueOne = {0,
                          1,
                          2};
        int[] valueTwo = {0,
                          1,
                          2};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testLongs0() {
        Measurement one = new Measurement(EMPTY_STRING);

        // The int literals widen to long in the initializer, so no casts are needed, unlike the
        // byte and short arrays.
        long[] valueOne = {0,
                           1,
                           2};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testLongs1() {
        Measurement one = new Measurement(EMPTY_STRING);

        long[] valueOne = {0,
                           1,
                           2};
        long[] valueTwo = {0,
                           1,
                           2};

        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }

    /**
     * A default test case
     */
    public void testShorts0() {
        Measurement one = new Measurement(EMPTY_STRING);

        short[] valueOne = {(short)0,
                            (short)1,
                            (short)2};

        Assert.assertEquals(true, one.equalsValue(valueOne, valueOne));
    }

    /**
     * A default test case
     */
    public void testShorts1() {
        Measurement one = new Measurement(EMPTY_STRING);

        short[] valueOne = {(short)0,
                            (short)1,
                            (short)2};
        short[] valueTwo = {(short)0,
                            (short)1,
                            (short)2};

        // Last of the pairs; like every second test, it fails if equalsValue compares the two
        // short arrays by reference instead of element by element.
        Assert.assertEquals(true, one.equalsValue(valueOne,
                                                  valueTwo));
    }
}
