/*
 * Keeps an ordered list of schema attributes whose names are unique. Both add methods ignore a
 * name that is already present, so the first definition wins.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

public class SchemaAttributeGroup {
    /**
     * attributes
     */
    private Vector attributes = new Vector();

    public SchemaAttributeGroup() {

    }

    public void addAttribute(String name, String type, int use) {

	if (getAttribute(name) == null) {
	    SchemaAttributeHolder holder = new SchemaAttributeHolder(name, type,
		use);
	    this.attributes.add(holder);
	}
    }

    public void addAttribute(SchemaAttributeHolder holder) {

	if (getAttribute(holder.getName()) == null) {

	    this.attributes.add(holder);
	}
    }

    public Vector getAttributes() {
	return this.attributes;
    }

    /**
     * Linear search with an exact, case-sensitive name match; returns null when the name is
     * absent.
     */
    public SchemaAttributeHolder getAttribute(String name) {

	for (int i = 0; i < attributes.size(); i++) {

	    SchemaAttributeHolder sah = (SchemaAttributeHolder) attributes
		.elementAt(i);

	    if (sah.getName().equals(name)) {

		return sah;
	    }
	}
	// Couldn't find attribute
	return null;
    }

}
