/*
 * Gathers the parameter test classes into one JUnit suite, which main runs through the text
 * runner. suite() finds each class by its fully qualified name and caches it in a static field so
 * later calls skip the lookup. It then adds one TestSuite per class, in a fixed order, under a
 * parent suite named after this class.
 */
package com.ibm.esc.parameter.testcase;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * All tests.
 */
public class ParameterAllTestcase {
    /**
     * Cached class objects stay null until the first call to suite() fills them; later calls reuse
     * them.
     */
    static Class allTestcaseClass;
    static Class bitCopyTestClass;
    static Class listParametersTestcaseClass;
    static Class mapParametersTestcaseClass;
    static Class simpleParameterTestcaseClass;
    /**
     * Runs the test suite.
     */
    public static void main(String[] args) {
        // A fresh suite is built on each run; the TestResult returned by the runner is not used
        // here.
        TestRunner.run(suite());
    }
    /**
     * Builds one suite named after this class, holding BitCopyTest, ListParametersTestcase,
     * MapParametersTestcase, then SimpleParameterTestcase.
     */
    public static TestSuite suite() {
        // The cache is checked first; on a miss the class is looked up by name and stored, so a
        // second call to suite() finds all five fields set and does no lookups.
        Class allSuiteClass = allTestcaseClass;
        if (allSuiteClass == null) {
            try {
                allSuiteClass = Class.forName("com.ibm.esc.parameter.testcase.ParameterAllTestcase");
            } catch (ClassNotFoundException e) {
                // A missing test class becomes an Error rather than a checked exception, so
                // suite() needn't declare it; building stops at the first missing class and the
                // partly built suite is never returned.
                throw new NoClassDefFoundError(e.getMessage());
            }
            allTestcaseClass = allSuiteClass;
        }
        // The parent suite is named com.ibm.esc.parameter.testcase.ParameterAllTestcase, the name
        // the runner shows for the whole run.
        TestSuite suite = new TestSuite(allSuiteClass.getName());
        Class bitCopySuiteClass = bitCopyTestClass;
        if (bitCopySuiteClass == null) {
            try {
                bitCopySuiteClass = Class.forName("com.ibm.esc.parameter.testcase.BitCopyTest");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bitCopyTestClass = bitCopySuiteClass;
        }
        // new TestSuite(Class) gathers the test methods of the class; the child suites run in the
        // order they are added here.
        suite.addTest(new TestSuite(bitCopySuiteClass));
        Class listParametersSuiteClass = listParametersTestcaseClass;
        if (listParametersSuiteClass == null) {
            try {
                listParametersSuiteClass = Class.forName("com.ibm.esc.parameter.testcase.ListParametersTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            listParametersTestcaseClass = listParametersSuiteClass;
        }
        suite.addTest(new TestSuite(listParametersSuiteClass));
        Class mapParametersSuiteClass = mapParametersTestcaseClass;
        if (mapParametersSuiteClass == null) {
            try {
                mapParametersSuiteClass = Class.forName("com.ibm.esc.parameter.testcase.MapParametersTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            mapParametersTestcaseClass = mapParametersSuiteClass;
        }
        suite.addTest(new TestSuite(mapParametersSuiteClass));
        Class simpleParameterSuiteClass = simpleParameterTestcaseClass;
        if (simpleParameterSuiteClass == null) {
            try {
                simpleParameterSuiteClass = Class.forName("com.ibm.esc.parameter.testcase.SimpleParameterTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            simpleParameterTestcaseClass = simpleParameterSuiteClass;
        }
        suite.addTest(new TestSuite(simpleParameterSuiteClass));
        return suite;
    }
}
