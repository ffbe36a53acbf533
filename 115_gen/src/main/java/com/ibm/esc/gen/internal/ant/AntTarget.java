/*
 * Holds one Ant target: a name, an ordered Vector of child properties and tasks, and a Hashtable
 * of extra attributes. Each create method both builds a child and appends it to the Vector, so the
 * returned object is already part of the target. AntTargetPrinter later walks that Vector in
 * insertion order.
 */
package com.ibm.esc.gen.internal.ant;

import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.ant.model.IAntTarget;
import com.ibm.esc.gen.ant.model.IAntTask;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AntTarget implements IAntTarget{

	private String name;  // the name of the target
	private Vector antElements;
	/**
	 * Keyed by attribute name, so adding the same name twice replaces the earlier value. Names
	 * come back in Hashtable order, not in the order they were added, and Hashtable rejects null
	 * names or values with a NullPointerException.
	 */
	private Hashtable attributes;
	
	public AntTarget(String name) {
		this.name = name;
		setElements(new Vector());
		attributes = new Hashtable();
	}

	public String getName() {
		return name;
	}

	public void setName(String string) {
		name = string;
	}
	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTarget#createAntProperty(String, String)
	 */
	public IAntProperty createAntProperty(String name, String value) {
		AntProperty prop = new AntProperty(name, value);
		getElements().addElement(prop);
		return prop;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTarget#createAntTask(String)
	 */
	public IAntTask createAntTask(String name) {
		AntTask task = new AntTask(name);
		getElements().addElement(task);
		return task;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTarget#addAttribute(String, String)
	 */
	public void addAttribute(String name, String value) {
		getAttributes().put(name, value);
	}

	public String[] getAttributeNames() {
		// The array is sized from the table before the keys are enumerated, so this relies on no
		// attribute being added between the two steps.
		String[] keys = 
			new String[getAttributes().size()];
		Enumeration enumeration = getAttributes().keys();
		int i = 0;
		while (enumeration.hasMoreElements()) {
			keys[i] = (String) enumeration.nextElement();
			i++;	
		}
		return keys;
	}
	
	public String getAttribute(String attName) {
		return (String) getAttributes().get(attName);	
	}
	
	private Hashtable getAttributes() {
		return attributes;	
	}
	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTarget#getElements()
	 */
	public Vector getElements() {
		return antElements;
	}

	private void setElements(Vector vector) {
		antElements = vector;
	}
	/**
	 * @see com.ibm.esc.gen.ant.model.IAntElement#getElementType()
	 */
	public int getElementType() {
		return AntConstants.TARGET_TYPE;
	}
}
