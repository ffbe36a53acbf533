package com.ibm.esc.gen.ant.model;

import java.util.Vector;

/**
 * A target in ant.  Consists of name=value pairs as attributes and other IAntElement instances.
 */
public interface IAntTarget extends IAntElement {

	/**
	 * Adds an attribute to the target.
	 * 
	 * @param attName the name of the attribute (such as NAME="foo", where NAME is the attribute)
	 * @param attVal the value of the attribute (such as NAME="foo", 'foo' is the value)
	 */
	public void addAttribute(String attName, String attVal);
	/**
	 * Adds an Ant task to the target.  The task is a subelement of the AntTarget object.
	 * 
	 * @param name the task name
	 * @return a new AntTask object.
	 */
	public IAntTask createAntTask(String name);
	/**
	 * Adds an Ant property to the target.  The property is a subelement of the AntTarget object.
	 * 
	 * @param name the property name
	 * @param value the property value
	 * @return a new AntProperty object.
	 */
	public IAntProperty createAntProperty(String name, String value);


	//accessors
	/**
	 * Retrieves the target name.
	 *
	 * @return a String
	 */
	public String getName();
	//mutators
	/**
	 * Sets the target name.
	 *
	 * @param name the target name
	 */
	public void setName(String name);
	
	
	/**
	 * Retrieves the targets attribute names.  The attributes can be referenced
	 * by name to get the value from this object; the attributes are equivalent to
	 * socket1="xyz" or toDir="." in Ant.
	 */
	public String[] getAttributeNames() ;

	/**
	 * Retrieves a value for an attribute.
	 * 
	 * @param attName the name of the attribute
	 * @return the value of the attribute as a String
	 */
	public String getAttribute(String attName);

	/**
	 * Retrieves the elements belonging to the target.
	 *
	 * @return a vector of IAntElement objects.
	 */
	public Vector getElements();

}
