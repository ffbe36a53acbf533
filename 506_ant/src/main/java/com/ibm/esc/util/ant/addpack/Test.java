/*
 * Declares an empty public class with no fields or methods.
 */
package com.ibm.esc.util.ant.addpack;

public class Test {
}
