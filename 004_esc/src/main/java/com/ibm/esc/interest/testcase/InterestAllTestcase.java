/*
 * Builds one JUnit suite named after this class that nests the full suites of InterestTestcase and
 * InterestMasksTestcase, and main runs it with the text runner. Each class is looked up by name on
 * the first call to suite and then kept in a static field, so later calls reuse the same Class
 * objects.
 */
package com.ibm.esc.interest.testcase;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * All tests.
 */
public class InterestAllTestcase {

    /**
     * Cached Class objects, null until suite first resolves them; a failed lookup is rethrown as
     * NoClassDefFoundError, so suite declares no checked exception.
     */
    static Class allTestcaseClass;
    static Class interestTestcaseClass;
    static Class interestMasksTestcaseClass;

    /**
     * Runs all tests.
     */
    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static TestSuite suite() {
        Class allSuiteClass = allTestcaseClass;
        if (allSuiteClass == null) {
            try {
                allSuiteClass = Class.forName("com.ibm.esc.interest.testcase.InterestAllTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            allTestcaseClass = allSuiteClass;
        }
        TestSuite suite = new TestSuite(allSuiteClass.getName());
        Class interestSuiteClass = interestTestcaseClass;
        if (interestSuiteClass == null) {
            try {
                interestSuiteClass = Class.forName("com.ibm.esc.interest.testcase.InterestTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            interestTestcaseClass = interestSuiteClass;
        }
        // new TestSuite(Class) collects every public test method of that class, so new test
        // methods join this run without changes here.
        suite.addTest(new TestSuite(interestSuiteClass));
        Class interestMasksSuiteClass = interestMasksTestcaseClass;
        if (interestMasksSuiteClass == null) {
            try {
                interestMasksSuiteClass = Class.forName("com.ibm.esc.interest.testcase.InterestMasksTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            interestMasksTestcaseClass = interestMasksSuiteClass;
        }
        suite.addTest(new TestSuite(interestMasksSuiteClass));
        return suite;
    }
}
