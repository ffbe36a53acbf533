/*
 * Holds the schema tag and attribute names used by the schema package. Each name is read once
 * through Messages when the interface is first initialized, so renaming a tag means changing its
 * message entry rather than code. UNBOUNDED_INT is an integer counterpart to the UNBOUNDED name.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import com.ibm.esc.devicekit.editor.cml.messages.Messages;

/**
 * Contains all String and Integer constants for schema messages. All string
 * constants must be resolved in NLS. Provides a common way of changing the
 * names of schema tags.
 */
public interface SchemaConstant {
	public static final String ATTRIBUTE = Messages.getString("ATTRIBUTE");
	/**
	 * Message keys drop the underscores of the constant names, so ATTRIBUTE_GROUP is read from
	 * ATTRIBUTEGROUP.
	 */
	public static final String ATTRIBUTE_GROUP = Messages.getString("ATTRIBUTEGROUP");
	public static final String BASE = Messages.getString("BASE");
	public static final String CHOICE = Messages.getString("CHOICE");
	public static final String COMPLEX_TYPE = Messages.getString("COMPLEXTYPE");
	public static final String ELEMENT = Messages.getString("ELEMENT");
	public static final String ENUMERATION = Messages.getString("ENUMERATION");
	public static final String EXTENSION = Messages.getString("EXTENSION");
	public static final String MAXOCCURS = Messages.getString("MAXOCCURS");
	public static final String MINOCCURS = Messages.getString("MINOCCURS");
	public static final String NAME = Messages.getString("NAME");
	public static final String REF = Messages.getString("REF");
	public static final String RESTRICTION = Messages.getString("RESTRICTION");
	public static final String SEQUENCE = Messages.getString("SEQUENCE");
	public static final String SIMPLE_CONTENT = Messages.getString("SIMPLECONTENT");
	public static final String SIMPLE_TYPE = Messages.getString("SIMPLETYPE");
	/**
	 * The key here is TYPE_LOWERCASE rather than TYPE, so keys do not always follow the constant
	 * names.
	 */
	public static final String TYPE = Messages.getString("TYPE_LOWERCASE");
	public static final String USE = Messages.getString("USE");
	public static final String UNBOUNDED = Messages.getString("UNBOUNDED");
	public static final String VALUE = Messages.getString("VALUE");
	
	/**
	 * Negative, so it lies outside the range of any real occurrence count.
	 */
	public static final int UNBOUNDED_INT = -2;
}
