/*
 * Builds one JUnit suite, named after this class, from the two array-copy timing tests so they run
 * together, either from main with the text runner or nested inside TransportAllTestcase.
 */
package com.ibm.esc.tk.base.testcase;

import junit.framework.TestSuite;

public class BaseAllTestcase {

   public static void main(String[] args) {

      junit.textui.TestRunner.run(suite());

   }

   public static TestSuite suite() {

      TestSuite suite
         = new TestSuite(
            BaseAllTestcase.class.getName());

      suite.addTest(new TestSuite(ArrayCopyTestcase.class));

      suite.addTest(new TestSuite(SystemArrayCopyTestcase.class));

      return suite;

   }

}
