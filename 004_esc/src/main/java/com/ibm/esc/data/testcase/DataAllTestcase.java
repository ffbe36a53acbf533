/*
 * Gathers the data package's four test classes into one JUnit suite and runs it with the text
 * runner from main. Each class object is looked up by name with Class.forName the first time
 * suite() needs it and kept in a static field, so later calls reuse it. A class that cannot be
 * found stops the build with NoClassDefFoundError.
 */
package com.ibm.esc.data.testcase;

public class DataAllTestcase {

  // Class Methods
  public static void main(String[] args) {
    junit.textui.TestRunner.run(DataAllTestcase.suite());
  }

  public static junit.framework.TestSuite suite() {
    junit.framework.TestSuite suite;

    Class testClass;
    // The assignment inside the test both reads the cached field and sets the local, so a class
    // already cached skips the lookup.
    if((testClass = dataAllTestcaseClass) == null) {
      try {
        dataAllTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.DataAllTestcase"));
      }
      catch(ClassNotFoundException ex) {
        // Rethrown as an Error because suite() declares no checked exceptions; only the message is
        // carried over.
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    suite = new junit.framework.TestSuite(testClass.getName());

    if((testClass = dataTestcaseClass) == null) {
      try {
        dataTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.DataTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    // Each test class becomes its own child suite, so JUnit builds one test for each public test
    // method it finds in that class.
    suite.addTest(new junit.framework.TestSuite(testClass));

    if((testClass = degreeTestcaseClass) == null) {
      try {
        degreeTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.DegreeTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    suite.addTest(new junit.framework.TestSuite(testClass));

    if((testClass = integerFractionTestcaseClass) == null) {
      try {
        integerFractionTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.IntegerFractionTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    suite.addTest(new junit.framework.TestSuite(testClass));

    if((testClass = locationTestcaseClass) == null) {
      try {
        locationTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.LocationTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    suite.addTest(new junit.framework.TestSuite(testClass));

    return suite;
  }

  static Class dataAllTestcaseClass;
  static Class dataTestcaseClass;
  static Class degreeTestcaseClass;
  static Class integerFractionTestcaseClass;
  static Class locationTestcaseClass;

}

// end of class
