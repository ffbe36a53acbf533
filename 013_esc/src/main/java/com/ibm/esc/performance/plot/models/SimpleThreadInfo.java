/*
 * Info subclass that adds no members of its own.
 */
package com.ibm.esc.performance.plot.models;

public class SimpleThreadInfo extends Info {

}
