/*
 * Prints a greeting, builds one object and calls test twice. counter belongs to the instance, so
 * only the first call prints the zero message.
 */
package com.ibm.esc.performance.plot.editor;

public class Simple {

public static void main(String[] args) {
  System.out.println("hello");
  Simple simple = new Simple();
  simple.test();
  simple.test();
}

public Simple() {
  System.out.println("Creating a simple object");
}

public void test() {
  System.out.println("test counter = " + counter);
  if (counter == 0)
    System.out.println("test counter zero ");
  counter++;
}
private int counter = 0;
}
