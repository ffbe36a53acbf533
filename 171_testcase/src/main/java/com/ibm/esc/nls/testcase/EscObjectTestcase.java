/*
 * Exercises the EscObject helpers: whether the current timestamp object is reused between calls,
 * and whether createInteger and createNumber box values correctly. The integer test also checks
 * that small values come from the shared INTEGER_TABLE rather than from new objects.
 */
package com.ibm.esc.nls.testcase;

import com.ibm.esc.core.EscObject;

import junit.framework.Assert;
import junit.framework.TestCase;

public class EscObjectTestcase extends TestCase {

    public final static String RESOURCE_BUNDLE = "ResourceBundle";

    public final static String EMPTY_STRING = new String();

    public EscObjectTestcase(String testname) {
        super(testname);
    }

    public static void main(String argv[]) {

        junit.textui.TestRunner.run(EscObjectTestcase.class);
    }

    /**
     * Test: These tests verify that the test suite and the method being tested,
     * work as expected.
     */
    public void test0() {

        int experimentCount = 1000;
        int exact = 0;

        for (int i = 0; i < experimentCount; i++) {

            Object time1 = EscObject.getCurrentTimestamp();
            Object time2 = EscObject.getCurrentTimestamp();

            // This is a reference comparison, not equals, so the count rises only when both calls
            // return the very same object; more than 950 of 1000 pairs must share one instance.
            if (time1 == time2) {
                exact++;
            }
        }

        Assert.assertEquals(true, exact > 950);

    }

    public void testCreateInteger() {

        // The upper bound is exclusive, so Short.MAX_VALUE itself is not tested, and assertEquals
        // compares by value here.
        for (int value = Short.MIN_VALUE; value < Short.MAX_VALUE; value++) {
            Integer intObj1 = EscObject.createInteger(value);

            Assert.assertEquals(new Integer(value), intObj1);
        }

        for (int value = 0; value < EscObject.INTEGER_TABLE.length; value++) {
            Integer intObj1 = EscObject.createInteger(value);

            // This is an identity check: for each index from 0 to length-1, createInteger must
            // return that exact table entry.
            Assert.assertEquals(true, EscObject.INTEGER_TABLE[value] == intObj1);
        }

        Assert.assertEquals(new Integer(Integer.MIN_VALUE),
                EscObject.createInteger(Integer.MIN_VALUE));

        Assert.assertEquals(new Integer(Integer.MAX_VALUE),
                EscObject.createInteger(Integer.MAX_VALUE));

    }

    public void testCreateNumber() {

        for (long value = Short.MIN_VALUE; value < Short.MAX_VALUE; value++) {
            Number intObj1 = EscObject.createNumber(value);

            // Integer.equals rejects a Long, so values in the short range must come back as
            // Integer; for example, createNumber(5L) must equal new Integer(5).
            Assert.assertEquals(new Integer((int)value), intObj1);
        }

        Assert.assertEquals(new Integer(Integer.MIN_VALUE),
                EscObject.createNumber(Integer.MIN_VALUE));

        Assert.assertEquals(new Integer(Integer.MAX_VALUE),
                EscObject.createNumber(Integer.MAX_VALUE));

        // Values outside the int range must be boxed as Long.
        Assert.assertEquals(new Long(Long.MIN_VALUE),
                EscObject.createNumber(Long.MIN_VALUE));

        Assert.assertEquals(new Long(Long.MAX_VALUE),
                EscObject.createNumber(Long.MAX_VALUE));

    }

}
