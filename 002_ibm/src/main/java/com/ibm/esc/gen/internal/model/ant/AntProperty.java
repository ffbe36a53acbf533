/*
 * Holds an Ant build property as a name/value pair whose fields the setters can replace after
 * construction; getElementType tags every instance with AntConstants.PROPERTY_TYPE.
 */
package com.ibm.esc.gen.internal.model.ant;

import com.ibm.esc.gen.model.ant.IAntProperty;

/**
 * A property (name and value) of an Ant build file.
 */
public class AntProperty implements IAntProperty {
	private String name;
	private String value;

	public AntProperty(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public int getElementType() {
		return AntConstants.PROPERTY_TYPE;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
