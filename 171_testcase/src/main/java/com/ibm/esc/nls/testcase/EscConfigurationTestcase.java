/*
 * Checks that the shared configuration service returns the stored value when a key is present and
 * the caller's default when it is not, for boolean, int and string lookups. Each test fetches the
 * service again from EscConfiguration, so all of them depend on the same configuration data being
 * loaded when the suite runs.
 */
package com.ibm.esc.nls.testcase;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;

import junit.framework.Assert;
import junit.framework.TestCase;

public class EscConfigurationTestcase extends TestCase {

    public final static String RESOURCE_BUNDLE = "ResourceBundle";

    public final static String EMPTY_STRING = new String();

    public EscConfigurationTestcase(String testname) {
        super(testname);
    }

    public static void main(String argv[]) {

        junit.textui.TestRunner.run(EscConfigurationTestcase.class);
    }

    /**
     * Test: These tests verify that the test suite and the method being tested,
     * work as expected.
     */
    public void testBoolean() {

        ConfigurationService configService = EscConfiguration.getConfiguration();

        // "foo" must be absent from the configuration, because the result always follows the
        // default: true here, false below.
        boolean foo = configService.getBoolean("foo", true);

        Assert.assertEquals(true, foo);

        foo = configService.getBoolean("foo", false);

        Assert.assertEquals(false, foo);

        // "bt" and "bf" must be configured, because each result is the opposite of the default
        // passed in.
        foo = configService.getBoolean("bt", false);

        Assert.assertEquals(true, foo);

        foo = configService.getBoolean("bf", true);

        Assert.assertEquals(false, foo);
    }

    public void testInt() {

        ConfigurationService configService = EscConfiguration.getConfiguration();

        int fooint = configService.getInt("fooint", 10);

        // "fooint" must hold 20, and "fooint_not" must be missing so that the default of 10 comes
        // back.
        Assert.assertEquals(20, fooint);

        fooint = configService.getInt("fooint_not", 10);

        Assert.assertEquals(10, fooint);

    }

    public void testString() {

        ConfigurationService configService = EscConfiguration.getConfiguration();
        String fooString = configService.getString("foostring", "default");

        Assert.assertEquals("ok", fooString);

        // "fooint_s" must not resolve to a string value, so the default comes back.
        fooString = configService.getString("fooint_s", "default");

        Assert.assertEquals("default", fooString);

    }

}
