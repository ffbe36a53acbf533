package com.ibm.esc.gen.ant.model;

/**
 * Represents a property (ant property) in an Ant build.xml file.
 */
public interface IAntProperty extends IAntElement{

	//accessors
	public String getName();
	public String getValue();
	
	//mutators
	public void setName(String name);
	/**
	 * Printed as the value attribute of the generated property tag.
	 */
	public void setValue(String newValue);
	
}
