package com.ibm.esc.gen.internal.java;

/**
 * A set of Java Generation Framework constants.
 */
public interface JGFConstants {

	/**
	 * These are the values of JavaElement's file type. isClass and isInterface compare against
	 * them.
	 */
	int INTERFACE = 0;
	int CLASS = 1;

}
