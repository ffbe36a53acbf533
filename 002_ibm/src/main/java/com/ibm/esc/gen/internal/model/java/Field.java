package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.internal.print.java.FieldPrinter;
import com.ibm.esc.gen.model.java.IField;
import com.ibm.esc.gen.model.java.IdentifierConstants;

/**
 * A Field represents a Java field within a type. The field can be referenced
 * and contain a value.
 */
public class Field extends JavaElement implements IField {

	/**
	 * Type of the field.
	 */
	private String fType;

	/**
	 * The value of the field.
	 */
	private String fValue;

	/**
	 * Identifiers default to 1L, which JgfUtilities prints as public. The value stays null until
	 * setValue is called.
	 */
	public Field(String type, String name) {
		this(type, name, IdentifierConstants.PUBLIC);
	}

	protected Field(String type, String name, long Identifiers) {
		// Instantiate the field with the name passed.
		super(name);

		fType = type;

		setIdentifiers(Identifiers);

		// Mark the element as a class by default.
		setFileType(JGFConstants.CLASS);

	}

	public String getType() {
		return fType;
	}

	public String getValue() {
		return fValue;
	}

	public void setValue(String value) {
		fValue = value;
	}

	/**
	 * Returns the java source for the field.
	 */
	public String print(int indentation) {
		// Output comes from FieldPrinter. SourceField overrides this to emit its text verbatim.
		return new FieldPrinter(this, indentation).getContents();
	}

	/**
	 * Only the name, without the type or value.
	 */
	public String toString() {
		return getName();
	}
}
