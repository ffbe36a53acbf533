package com.ibm.esc.data.testcase;

import com.ibm.esc.data.Data;

import junit.framework.Assert;

/**
 * This class contains specific unit tests for the Data class.
 **/

public class DataTestcase extends junit.framework.TestCase {

  // Class Methods
  public static void main(String[] args) {
    Class testClass;
    // This is the same cached lookup as in DataAllTestcase. A missing class surfaces as
    // NoClassDefFoundError.
    if((testClass = dataTestcaseClass) == null) {
      try {
        dataTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.DataTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    junit.textui.TestRunner.run(testClass);
  }

  // Instance Methods
  public DataTestcase(String name) {
    super(name);
  }

  // Performance test - parse long string numbers faster.
  public void test17() {
    // Two collections before each timed loop lower the chance that garbage from earlier work is
    // collected inside the timing. The test only prints times and asserts nothing, so it fails
    // only if a call throws.
    System.gc();
    System.gc();
    // The loop run first may carry warm-up cost, so swapping the loop order can change which one
    // looks faster.
    long start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      Data.parseLong("24433517456055");
    }
    long end = System.currentTimeMillis();
    System.out.println("new parse time "+(end-start));

    System.gc();
    System.gc();
    start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      Long.parseLong("24433517456055");
    }
    end = System.currentTimeMillis();
    System.out.println("old parse time "+(end-start));
  }

  // Performance test - toString numbers faster.
  public void test18() {
    System.gc();
    System.gc();
    long start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      Data.toString(1234567);
    }
    long end = System.currentTimeMillis();
    System.out.println("new toString time "+(end-start));

    System.gc();
    System.gc();
    start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      Integer.toString(1234567);
    }
    end = System.currentTimeMillis();
    System.out.println("old integer toString time "+(end-start));

    System.gc();
    System.gc();
    start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      Long.toString(1234567L);
    }
    end = System.currentTimeMillis();
    System.out.println("old long toString time "+(end-start));
  }

  // Test parseInt over a range of the string, keeping the sign.
  public void test20() {
    // The range 0..4 covers the whole string including the minus sign, so the sign must survive
    // range parsing.
    Assert.assertEquals(-123,Data.parseInt("-123", 0, 4));
  }

  // Test parseLong over a range of the string, keeping the sign.
  public void test21() {
    Assert.assertEquals(-123L,Data.parseLong("-123", 0, 4));
  }

  static Class dataTestcaseClass;

}

// end of class
