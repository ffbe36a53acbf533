package com.ibm.esc.gen.ant.model;

import java.util.Vector;

/**
 * Represents a task in ant.  See the Ant documentation for an example.
 * 
 */
public interface IAntTask extends IAntElement  {

	/**
	 * Adds an Ant property to this task.  The property is a subelement of the AntTask object.
	 * 
	 * @param name the property name
	 * @param value the property value
	 * @return a new AntProperty object.
	 */
	public IAntProperty createAntProperty(String name, String value);
	
	/**
	 * Adds an Ant task to the target.  The task is a subelement of this AntTask object.
	 * 
	 * @param name the task name
	 * @return a new AntTask object.
	 */
	public IAntTask createAntTask(String name);
	
	/**
	 * Adds an attribute to the task.
	 * 
	 * @param attName the name of the attribute (such as NAME="foo", where NAME is the attribute)
	 * @param attVal the value of the attribute (such as NAME="foo", 'foo' is the value)
	 */
	public void addAttribute(String attName, String attVal);
	  
	/**
	 * Retrieves the tasks attribute names.  The attributes can be referenced
	 * by name to get the value from this object; the attributes are equivalent to
	 * socket1="xyz" or toDir="." in Ant.
	 */
	public String[] getAttributeNames();
    
	/**
	 * Retrieves a value for an attribute.
	 * 
	 * @param attName the name of the attribute
	 * @return the value of the attribute as a String
	 */
	public String getAttribute(String attName);
      
	/**
	 * Retrieves the elements belonging to this task.
	 *
	 * @return a vector of IAntElement objects.
	 */
	public Vector getElements();
	/**
	 * Retrieves the name of this task (in Ant, <java> is the classname of the java task).
	 *
	 * @return a String 
	 */
	public String getName();
	
	
}
