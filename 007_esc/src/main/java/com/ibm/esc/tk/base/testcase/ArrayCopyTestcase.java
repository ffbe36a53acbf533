/*
 * JUnit 3 test case that copies a one-byte array element by element many times, runnable from main
 * through the text runner.
 */
package com.ibm.esc.tk.base.testcase;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class ArrayCopyTestcase extends TestCase {

  public ArrayCopyTestcase(String name) {
    super(name);
  }

  public static void main(String[] args) {
    TestRunner.run(ArrayCopyTestcase.class);
  }

  /**
   * Copies a one-byte array element by element in a long loop.
   */
  public void testConstructorWithNegativeOffset() {
    byte buf1[] = new byte[1];
    byte buf2[] = new byte[1];
    int max = 100000;
    // The outer loop runs 100000 times, and with one-element arrays each pass copies only index 0.
    for ( int i = 0; i < 100000; i++) {
      for (int j = 0; j < buf1.length; j++) {
        buf2[j] = buf1[j];
      }
    }
  }
  
}
