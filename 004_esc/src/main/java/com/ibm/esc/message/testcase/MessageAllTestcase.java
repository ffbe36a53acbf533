/*
 * Groups the MessageTestcase and TokenMessageTestcase suites under one JUnit suite named after
 * this class, and main runs that suite with the text runner. Each class is resolved by name on the
 * first call to suite and kept in a static field for later calls; a missing class surfaces as
 * NoClassDefFoundError.
 */
package com.ibm.esc.message.testcase;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * All tests.
 */
public class MessageAllTestcase {
    /**
     * Null until suite resolves them; after that they are reused without another lookup.
     */
    static Class allTestcaseClass;
    static Class messageTestcaseClass;
    static Class tokenMessageTestcaseClass;
    /**
     * Runs the test suite.
     */
    public static void main(String[] args) {
        TestRunner.run(suite());
    }
    public static TestSuite suite() {
        Class allSuiteClass = allTestcaseClass;
        if (allSuiteClass == null) {
            try {
                allSuiteClass = Class.forName("com.ibm.esc.message.testcase.MessageAllTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            allTestcaseClass = allSuiteClass;
        }
        TestSuite suite = new TestSuite(allSuiteClass.getName());
        Class messageSuiteClass = messageTestcaseClass;
        if (messageSuiteClass == null) {
            try {
                messageSuiteClass = Class.forName("com.ibm.esc.message.testcase.MessageTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            messageTestcaseClass = messageSuiteClass;
        }
        // Each nested TestSuite gathers all public test methods of its class.
        suite.addTest(new TestSuite(messageSuiteClass));
        Class tokenMessageSuiteClass = tokenMessageTestcaseClass;
        if (tokenMessageSuiteClass == null) {
            try {
                tokenMessageSuiteClass = Class.forName("com.ibm.esc.message.testcase.TokenMessageTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            tokenMessageTestcaseClass = tokenMessageSuiteClass;
        }
        suite.addTest(new TestSuite(tokenMessageSuiteClass));
        return suite;
    }
}
