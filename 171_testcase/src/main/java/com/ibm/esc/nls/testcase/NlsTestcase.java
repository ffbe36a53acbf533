/*
 * Checks Nls property loading and byte formatting. getProperties must find a fixed number of
 * entries in resources named relative to this class, and formatHexBytes must render bytes either
 * as a braced list or as a quoted, escaped string, depending on their content.
 */
package com.ibm.esc.nls.testcase;

import com.ibm.esc.nls.Nls;

import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;

public class NlsTestcase extends TestCase {

    public final static String RESOURCE_BUNDLE = "ResourceBundle";

    public final static String EMPTY_STRING = new String();

    public NlsTestcase(String testname) {
        super(testname);
    }

    public static void main(String argv[]) {

        junit.textui.TestRunner.run(NlsTestcase.class);
    }

    /**
     * Test: These tests verify that the test suite and the method being tested,
     * work as expected.
     */
    public void test2() {

        Hashtable props = Nls.getProperties(getClass(), "Test2");

        System.out.println(props.size());

        // The "Test2" resource must yield exactly three entries, and "Test3" below must yield
        // exactly one.
        Assert.assertEquals(3, props.size());
    }

    public void test3() {

        Hashtable props = Nls.getProperties(getClass(), "Test3");

        System.out.println(props.size());

        Assert.assertEquals(1, props.size());
    }

    public void testFormat() {

        byte[] test = { 1, 2 };

        String testS = Nls.formatHexBytes(test, 0, test.length);

        System.out.println(testS);

        // Bytes 1 and 2 are not printable, so the expected output is a comma-separated list inside
        // braces.
        Assert.assertEquals("{1,2}", testS);
    }

    public void testFormat2() {

        byte[] test = { '\r', '\n' };

        String testS = Nls.formatHexBytes(test, 0, test.length);

        System.out.println(testS);

        // A carriage return and a line feed render as a quoted string with backslash escape
        // sequences.
        Assert.assertEquals("\"\\r\\n\"", testS);
    }

    public void testFormat3() {

        byte[] test = { '0', '1', '\r', '\n' };

        String testS = Nls.formatHexBytes(test, 0, test.length);

        System.out.println(testS);

        Assert.assertEquals("\"01\\r\\n\"", testS);
    }

    public void testa() {

        // Only prints each entry and makes no assertion, so this test passes unless the call
        // throws.
        String[] result = Nls.getNlsAdditions();

        for (int i = 0; i < result.length; i++) {
            System.out.println(result[i]);

        }

    }

}
