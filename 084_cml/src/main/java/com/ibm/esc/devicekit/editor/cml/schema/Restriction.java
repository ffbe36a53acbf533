/*
 * Holds a simple type's restriction: the base type name, which determineType follows, and an
 * enumeration list.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

public class Restriction
{

	private String base;

	private Vector enums;

	public Restriction(String base, Vector enums)
	{
		this.base = base;
		this.enums = enums;
	}

	public String getBase() {
		return base;
	}
	
}
