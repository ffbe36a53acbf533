/*
 * Holds three fixed message strings for subclasses and same-package classes.
 */
package test;

public class Test {
    protected final static String valuesLocal [] = {"Message 1", "Message 2", "Message 10"};
}
