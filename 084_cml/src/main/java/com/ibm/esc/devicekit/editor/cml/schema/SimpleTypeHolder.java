package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/**
 * This class holds information about simple types inside of a schema xsd
 * file. Each simple type can contain a set of attributes and a restriction
 * or a type name.
 */
public class SimpleTypeHolder extends SchemaTypeHolder {

	private Restriction restriction;

	/**
	 * Getter for the restriction property of this SimpleTypeHolder.
	 */
	public Restriction getRestriction() {
		// Null until setRestriction is called.
		return restriction;
	}

	/**
	 * Setter for the restriction of this SimpleTypeHolder.
	 * 
	 * @param base base name for the simple type
	 * @param enums values for the enumeration tag inside of the simple type
	 */
	public void setRestriction(String base, Vector enums) {
		// Each call replaces any earlier restriction rather than merging enumerations.
		this.restriction = new Restriction(base, enums);
	}
}
