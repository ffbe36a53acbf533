/*
 * A Java field element with a declared type and a settable value.
 */
package com.ibm.esc.gen.model.java;

public interface IField extends IJavaElement {
	public String getType();

	public String getValue();
	
	public void setValue(String value);
	
}
