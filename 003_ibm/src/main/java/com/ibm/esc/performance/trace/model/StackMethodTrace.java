/*
 * Subclass of TraceObject that adds no fields or methods.
 */
package com.ibm.esc.performance.trace.model;

public class StackMethodTrace extends TraceObject
{

}
