/*
 * Checks the text IntegerFraction gives for a numerator and denominator. Fractions with
 * denominators 10, 2, 100 and 8 are expected as decimals with a leading digit, and 1/128 as the
 * fraction itself.
 */
package com.ibm.esc.data.testcase;

import com.ibm.esc.data.IntegerFraction;

import junit.framework.Assert;

public class IntegerFractionTestcase extends junit.framework.TestCase {

  // Class Methods
  public static void main(String[] args) {
    Class testClass;
    if((testClass = integerFractionTestcaseClass) == null) {
      try {
        integerFractionTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.IntegerFractionTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    junit.textui.TestRunner.run(testClass);
  }

  // Instance Fields
  private IntegerFraction fraction;

  // Instance Methods
  public IntegerFractionTestcase(String name) {
    super(name);
  }

  public void testToString0() {
    fraction = new IntegerFraction(101, 10);
    Assert.assertEquals("10.1", fraction.toString());
  }

  public void testToString1() {
    fraction = new IntegerFraction(101, 2);
    // 101/2 is 50.5, so a denominator that is not a power of ten is still written as a decimal.
    Assert.assertEquals("50.5", fraction.toString());
  }

  public void testToString3() {
    fraction = new IntegerFraction(101, 100);
    Assert.assertEquals("1.01", fraction.toString());
  }

  public void testToString4() {
    fraction = new IntegerFraction(1015, 10);
    Assert.assertEquals("101.5", fraction.toString());
  }

  public void testToString5() {
    fraction = new IntegerFraction(1, 8);
    Assert.assertEquals("0.125", fraction.toString());
  }

  public void testToString6() {
    fraction = new IntegerFraction(1, 128);
    // 1/128 would be 0.0078125 as a decimal, yet the fraction form is expected, so the choice does
    // not rest only on whether the decimal ends.
    Assert.assertEquals("1/128", fraction.toString());
  }

  static Class integerFractionTestcaseClass;

}

// end of class
