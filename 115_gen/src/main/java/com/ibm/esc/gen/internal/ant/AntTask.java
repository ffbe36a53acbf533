package com.ibm.esc.gen.internal.ant;

import com.ibm.esc.gen.internal.model.xml.KeyPair;
import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.ant.model.IAntTask;

import java.util.Vector;

/**
 * @see com.ibm.esc.gen.ant.model.IAntTask
 */
public class AntTask implements IAntTask {

	private Vector antElements;
	private String taskName;
	private Vector attributes;  // Vector of KeyPair objects
 
	/**
	 * Constructor for AntTask.
	 */
	public AntTask(String taskName) {
		this.taskName = taskName;
		setElements(new Vector());
		setAttributes(new Vector());
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#createAntTask(String)
	 */
	public IAntTask createAntTask(String name) {
		AntTask t = new AntTask(name);
		// Nested tasks print inside this task's tags, in the order they were created.
		getElements().addElement(t);
		return t;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntElement#getElementType()
	 */
	public int getElementType() {
		// Lets the printers cast this element to IAntTask.
		return AntConstants.TASK_TYPE;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#createAntProperty(String, String)
	 */
	public IAntProperty createAntProperty(String name, String value) {
		AntProperty prop = new AntProperty(name, value);
		getElements().addElement(prop);
		return prop;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#addAttribute(String, String)
	 */
	public void addAttribute(String attName, String attVal) {
		// Pairs are kept in insertion order and never replaced, so adding a name twice stores both
		// pairs.
		getAttributes().addElement(new KeyPair(attName, attVal));

	}
 
	public Vector getElements() {
		return antElements;
	}

	/**
	 * Sets the antElements.
	 * @param antElements The antElements to set.
	 */
	private void setElements(Vector antElements) {
		this.antElements = antElements;
	}
	/**
	 * Sets the attributes.
	 * @param attributes The attributes to set.
	 */
	private void setAttributes(Vector attributes) {
		this.attributes = attributes;
	}
	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#getAttributeNames()
	 */
	public String[] getAttributeNames() {
		// One entry per pair, so a repeated name appears more than once.
		String[] atts = 
			new String[getAttributes().size()];
		int x = 0;

		// each element of attribs is a KeyPair object
		for (int i = 0; i < getAttributes().size(); i++) {
			KeyPair elem = (KeyPair)getAttributes().elementAt(i);
			atts[x] = elem.getKey();
			x++;
		}
		return atts;
	}

	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#getAttribute(String)
	 */
	public String getAttribute(String attName) {
		for (int i = 0; i < getAttributes().size(); i++) {
			KeyPair elem = (KeyPair)getAttributes().elementAt(i);
			// The first pair with a matching name wins; a null name matches nothing and gives
			// null.
			if (elem.getKey().equals(attName) ) {
				return elem.getValue();	
			}
		}
		// Also returned when the task has no attributes.
		return null;
	}

	/**
	 * Returns the attributes.
	 * @return Vector
	 */
	private Vector getAttributes() {
		return attributes;
	}
	/**
	 * @see com.ibm.esc.gen.ant.model.IAntTask#getName()
	 */
	public String getName() {
		return taskName;
	}

}
