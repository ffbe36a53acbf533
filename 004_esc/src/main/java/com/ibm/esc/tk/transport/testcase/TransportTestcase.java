/*
 * Prints the default locale, then the milliseconds spent building 100000 Transport objects and
 * calling getResource(2001) on each. Nothing is asserted, so the result is read from the console.
 */
package com.ibm.esc.tk.transport.testcase;

import com.ibm.esc.transport.Transport;

import java.util.Locale;

import junit.framework.TestCase;

public class TransportTestcase extends TestCase {

   public TransportTestcase(String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(TransportTestcase.class);

   }

   public void test0() {

      System.out.println(
         Locale.getDefault());

      long T0
         = System.currentTimeMillis();

      // A new Transport is created on every pass, so the measured time includes construction as
      // well as the lookup.
      for (int i = 0;
         i < 100000; i++) {

         new Transport()
            .getResource(2001);

      }

      long T1
         = System.currentTimeMillis();

      System.out.println(
         T1 - T0);

   }

}
