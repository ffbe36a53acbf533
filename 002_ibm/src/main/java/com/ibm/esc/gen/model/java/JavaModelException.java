package com.ibm.esc.gen.model.java;

/**
 * Thrown when a model rule is broken, such as a type name that differs from the file name.
 */
public class JavaModelException extends Exception{
/**
 * creates a new JavaModelException with the given mesg string
 * @see Exception#Exception(String)
 */
public JavaModelException(String string){
	super(string);
}
}
