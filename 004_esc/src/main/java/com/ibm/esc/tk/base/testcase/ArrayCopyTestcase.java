/*
 * Gives JUnit a workload of copying a one-byte array element by element 100000 times, so its run
 * time can be set against the System.arraycopy version in SystemArrayCopyTestcase.
 */
package com.ibm.esc.tk.base.testcase;

import junit.framework.TestCase;

/**
 * Test the Performance of using Two For Loops to copy an array
 */
public class ArrayCopyTestcase extends TestCase {

   public ArrayCopyTestcase(final String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(ArrayCopyTestcase.class);

   }

   public void testConstructorWithNegativeOffset() {

      byte[] A1
         = new byte[1];

      byte[] A2
         = new byte[1];

      // The loop count matches SystemArrayCopyTestcase so the two timings compare; there is no
      // assertion, so the test passes unless the copy throws.
      for (int i = 0; i < 100000; i++) {

         for (int j = 0; j < A1.length; j++) {

            A2[j] = A1[j];

         }

      }

   }

}
