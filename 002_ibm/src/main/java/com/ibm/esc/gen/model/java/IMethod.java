/*
 * A Java method or constructor element holding parameters, thrown exceptions, a return type and
 * body lines; the body can be set as one string or as an array.
 */
package com.ibm.esc.gen.model.java;

public interface IMethod extends IJavaElement {
	public void addParameter(String name, String type);
	public void addThrownException(String name);
	public String[] getContents();
	public IParameter[] getParameters();
	public String getReturnType();
	public String[] getThrownExceptions();
	public boolean isConstructor();
	public void setConstructor(boolean value);
	public void setContents(String content);
	public void setContents(String[] contents);
	public void setReturnType(String returnType);
}
