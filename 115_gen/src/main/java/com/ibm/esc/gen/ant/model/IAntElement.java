package com.ibm.esc.gen.ant.model;

/**
 * A guide to the structure of the build.xml file
 * 
 */
public interface IAntElement {

	/**
	 * Retrieves the element's type.  Valid values:
	 * 0 - A property
	 * 1 - A task
	 * 2 - A target
	 * 
	 * @return the integer value representing this element's type.
	 */
	public int getElementType();

}
