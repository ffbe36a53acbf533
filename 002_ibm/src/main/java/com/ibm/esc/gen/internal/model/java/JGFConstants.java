package com.ibm.esc.gen.internal.model.java;

/**
 * JGFConstants contains constant values for elements of the java gen framework.
 */
public interface JGFConstants {
	
	/**
	 * Values stored as JavaElement's file type. 0 is also the int default, so an element whose
	 * file type is never set counts as an interface.
	 */
	public static final int INTERFACE = 0;
	public static final int CLASS = 1;

}
