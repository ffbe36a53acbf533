package com.ibm.esc.gen.internal.model.ant;

import com.ibm.esc.gen.internal.model.xml.KeyPair;
import com.ibm.esc.gen.model.ant.IAntProperty;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.util.Vector;

/**
 * Unlike AntTarget, a task keeps its attributes as an ordered list of pairs, so insertion order is
 * kept and a name may appear more than once.
 */
public class AntTask implements IAntTask {

	
	private String taskName;

	private Vector antElements;

	/** Stores and provides the attributes of the particular task. */
	private Vector attributes;

	public AntTask(String taskName) {
		this.taskName = taskName;
		setElements(new Vector());
		setAttributes(new Vector());
	}

	/**
	 * Tasks can nest; the child is appended after any earlier children and returned for further
	 * setup.
	 */
	public IAntTask createAntTask(String name) {
		AntTask task = new AntTask(name);
		getElements().addElement(task);
		return task;
	}

	public int getElementType() {
		return AntConstants.TASK_TYPE;
	}

	public IAntProperty createAntProperty(String name, String value) {
		AntProperty prop = new AntProperty(name, value);
		getElements().addElement(prop);
		return prop;
	}

	public void addAttribute(String name, String value) {
		// Duplicates are not checked, so a second pair with the same name is appended.
		getAttributes().addElement(new KeyPair(name, value));
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public Vector getElements() {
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

	/**
	 * Sets the attributes.
	 * 
	 * @param attributes
	 *            The attributes to set
	 */
	private void setAttributes(Vector attributes) {
		this.attributes = attributes;
	}

	/**
	 * Names come back in insertion order and may repeat.
	 */
	public String[] getAttributeNames() {
		String[] atts = new String[getAttributes().size()];
		int count = 0;
		for (int i = 0; i < getAttributes().size(); i++) {
			KeyPair pair = (KeyPair) getAttributes().elementAt(i);
			atts[count++] = pair.getKey();
		}
		return atts;
	}

	/**
	 * Returns the value of the first pair whose key matches, or null if none matches.
	 */
	public String getAttribute(String key) {
		for (int i = 0; i < getAttributes().size(); i++) {
			KeyPair pair = (KeyPair) getAttributes().elementAt(i);
			if (pair.getKey().equals(key)) {
				return pair.getValue();
			}
		}
		return null;
	}

	/**
	 * Gets the attributes.
	 * 
	 * @return Returns a Vector
	 */
	private Vector getAttributes() {
		return attributes;
	}

	/**
	 * Gets the name.
	 * 
	 * @return Returns a String
	 */
	public String getName() {
		return taskName;
	}
}
