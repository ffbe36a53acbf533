/*
 * Copies a one-byte array 100000 times with System.arraycopy so the test run time can be compared
 * with the hand-written loop in ArrayCopyTestcase.
 */
package com.ibm.esc.tk.base.testcase;

import junit.framework.TestCase;

/**
 * Test the Performance of System.arraycopy
 */
public class SystemArrayCopyTestcase extends TestCase {

   public SystemArrayCopyTestcase(final String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(SystemArrayCopyTestcase.class);

   }

   public void testConstructorWithNegativeOffset() {

      byte[] A1
         = new byte[1];

      byte[] A2
         = new byte[1];

      // Same 100000 iterations as ArrayCopyTestcase; nothing is asserted, so only the run time
      // reported by the runner carries information.
      for (int i = 0, limit = 100000;
         i < limit; i++) {

         System.arraycopy(
            A1,
            0,
            A2,
            0,
            A1.length);

      }

   }

}
