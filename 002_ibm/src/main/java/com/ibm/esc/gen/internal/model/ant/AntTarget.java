package com.ibm.esc.gen.internal.model.ant;

import com.ibm.esc.gen.model.ant.IAntProperty;
import com.ibm.esc.gen.model.ant.IAntTarget;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A target keeps its child properties and tasks in creation order, but keeps its attributes in a
 * Hashtable, so each attribute name holds only one value.
 */
public class AntTarget implements IAntTarget {

	
	/** The name of the instance. */
	private String name;

	/** Vector containing all the children of this element. */
	private Vector antElements;

	/** Stores and provides the attributes of the particular target. */
	private Hashtable attributes;

	public AntTarget(String name) {
		this.name = name;
		setElements(new Vector());
		attributes = new Hashtable();
	}

	/**
	 * Gets the name.
	 * 
	 * @return Returns a String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Appends the child after any earlier children and returns it so the caller can set it up
	 * further.
	 */
	public IAntProperty createAntProperty(String name, String value) {
		AntProperty prop = new AntProperty(name, value);
		getElements().addElement(prop);
		return prop;
	}

	/**
	 * The new task is appended to the same element list as properties, keeping the order of the
	 * calls.
	 */
	public IAntTask createAntTask(String name) {
		AntTask task = new AntTask(name);
		getElements().addElement(task);
		return task;
	}

	/**
	 * A repeated name replaces the earlier value. Hashtable rejects a null name or value with a
	 * NullPointerException.
	 */
	public void addAttribute(String name, String value) {
		getAttributes().put(name, value);
	}

	/**
	 * Names follow the Hashtable enumeration order, not the order in which they were added.
	 */
	public String[] getAttributeNames() {
		String[] atts = new String[getAttributes().size()];
		Enumeration enumeration = getAttributes().keys();
		int count = 0;
		while (enumeration.hasMoreElements()) {
			atts[count++] = (String) enumeration.nextElement();
		}
		return atts;
	}

	public String getAttribute(String name) {
		return (String) getAttributes().get(name);
	}

	private Hashtable getAttributes() {
		return attributes;
	}

	/**
	 * Gets the antElements.
	 * 
	 * @return Returns a Vector
	 */
	public Vector getElements() {
		// Returns the live list, so changes made by the caller alter this target's children.
		return antElements;
	}

	/**
	 * Sets the elements.
	 * 
	 * @param elements
	 *            The antElements to set
	 */
	private void setElements(Vector elements) {
		antElements = elements;
	}

	public int getElementType() {
		return AntConstants.TARGET_TYPE;
	}
}
