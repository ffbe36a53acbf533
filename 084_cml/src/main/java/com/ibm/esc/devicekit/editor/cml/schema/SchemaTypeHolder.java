package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/*
 * This class is the primary holder for attributes in the schema package. It
 * should contain all attributes in the type definition and have a type.
 */
public class SchemaTypeHolder {

	public static final int SIMPLE_TYPE = 0;
	public static final int COMPLEX_TYPE = 1;

	private Vector attributes = new Vector();
	private String name;
	/**
	 * Defaults to 0, which equals SIMPLE_TYPE, until setType is called.
	 */
	private int type;

	/**
	 * Constructor
	 */
	public SchemaTypeHolder() {
		super();
	}

	/**
	 * This method adds an attribute holder to the list of attributes for this
	 * element.
	 */
	public void addAttribute(SchemaAttributeHolder attHolder) {
		// A null holder is silently dropped rather than stored.
		if(attHolder == null)
			return;
		attributes.add(attHolder);
	}

	/**
	 * This method adds a schema attribute group to the list of attributes for
	 * this element.
	 * 
	 * @param attGroup
	 *            SchemaAttribute to add to list of attributes.
	 */
	public void addAttributeGroup(SchemaAttributeGroup attGroup) {
		if (attGroup == null)
			return;
		// The group's contents are copied in one by one, so later changes to the group do not show
		// here. Duplicates are not filtered.
		Vector groupContents = attGroup.getAttributes();
		for (int i = 0; i < groupContents.size(); i++)
			attributes.add(groupContents.elementAt(i));
	}

	/**
	 * Getter for the vector of attributes.
	 */
	public Vector getAttributes() {
		// Returns the live vector, so callers that add to it change this holder.
		return attributes;
	}

	/**
	 * Getter for the name of this type holder.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Getter for the Vector of child types.
	 */
	public Vector getChildren() {
		// Always a new empty vector, so anything added to the result is lost.
		return new Vector();
	}

	/**
	 * Getter for the type of this SchemaTypeHolder.
	 */
	public int getType() {
		return type;
	}

	/**
	 * Setter for the name of this type holder.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Setter for the type for this type holder.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
