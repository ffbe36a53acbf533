/*
 * A read-only name and type pair for one method parameter.
 */
package com.ibm.esc.gen.model.java;

public interface IParameter {
	public String getName();
	public String getType();
}
