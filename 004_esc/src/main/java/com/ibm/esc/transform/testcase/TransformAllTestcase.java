/*
 * Gathers the transform test classes into one JUnit suite, so they can run together from main or
 * from any runner that calls the static suite method.
 */
package com.ibm.esc.transform.testcase;

import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TransformAllTestcase
{
  public static void main(String[] args)
  {
    TestRunner.run(suite());
  }

  public static TestSuite suite()
  {
    // Each TestSuite built from a class holds one test per public test method found by reflection.
    // The suites run in the order they are added here.
    TestSuite suite = new TestSuite("Transport Kit TransformService Test Suite");

    suite.addTest(new TestSuite(
        IntegerScaleTransformTestcase.class));
    suite.addTest(new TestSuite(
        IntegerTranslateTransformTestcase.class));
    suite.addTest(new TestSuite(
        MaximumTransformTestcase.class));
    suite.addTest(new TestSuite(
        MinimumTransformTestcase.class));
    suite.addTest(new TestSuite(NegativeTransformTestcase.class));
    suite.addTest(new TestSuite(NotTransformTestcase.class));
    suite.addTest(new TestSuite(ScaleTransformTestcase.class));
    suite.addTest(new TestSuite(ShiftTransformTestcase.class));
    suite.addTest(new TestSuite(XorTransformTestcase.class));

    return suite;
  }
}
