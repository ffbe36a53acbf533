/*
 * Gathers TransportTestcase and the aggregate suites of the base, data, interest, message and
 * parameter test packages into one suite named after this class. Entries are added in a fixed
 * order, and JUnit runs them in that order.
 */
package com.ibm.esc.tk.transport.testcase;

import com.ibm.esc.data.testcase.DataAllTestcase;
import com.ibm.esc.interest.testcase.InterestAllTestcase;
import com.ibm.esc.message.testcase.MessageAllTestcase;
import com.ibm.esc.parameter.testcase.ParameterAllTestcase;
import com.ibm.esc.tk.base.testcase.BaseAllTestcase;

import junit.framework.TestSuite;

public class TransportAllTestcase {

   public TransportAllTestcase() {

   }

   public static void main(final String[] args) {

      junit.textui.TestRunner.run(suite());

   }

   public static TestSuite suite() {

      TestSuite suite
         = new TestSuite(
            TransportAllTestcase.class.getName());

      // TransportTestcase is wrapped in a new TestSuite so that each of its public test methods
      // becomes a test. The other entries come ready-built from their own static suite() methods.
      suite.addTest(new TestSuite(
         TransportTestcase.class));

      suite.addTest(
         BaseAllTestcase.suite());

      suite.addTest(
         DataAllTestcase.suite());

      suite.addTest(
         InterestAllTestcase.suite());

      suite.addTest(
         MessageAllTestcase.suite());

      suite.addTest(
         ParameterAllTestcase.suite());

      return suite;

   }

}
