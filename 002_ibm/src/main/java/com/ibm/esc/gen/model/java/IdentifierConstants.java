package com.ibm.esc.gen.model.java;

/**
 * Ths class contains all valid indentifiers
 */
public interface IdentifierConstants {
	// access level identifiers
	public static final short PUBLIC = 1;
	/**
	 * Each identifier is a distinct power of two, so several can be combined in one value without
	 * overlapping.
	 */
	public static final short PRIVATE = 2;
	public static final short PROTECTED = 4;
	public static final short PACKAGE_PROTECTED = 8;
	public static final String PACKAGE_PROTECTED_STRING = "";

	// additional identifiers
	public static final short STATIC = 16;
	public static final short FINAL = 32;
	public static final short ABSTRACT = 64;
	public static final short SYNCHRONIZED = 128;
	public static final short NATIVE = 256;

	// default identifiers
	// fields should default to package protected
	public final static short DEFAULT_FIELD = PACKAGE_PROTECTED;
	// constructor default to public
	public final static short DEFAULT_CONSTRUCTOR = PUBLIC;
	// methods default to public
	public final static short DEFAULT_METHOD = PUBLIC;
	// inner types default to public
	public final static short DEFAULT_TYPE = PUBLIC;

	// set the default field, method, and type identifiers for Class types
	public final static short DEFAULT_CLASS_FIELD_IDENTIFIER =
			PUBLIC;
	/**
	 * Class fields above default to PUBLIC, not to DEFAULT_FIELD, which is PACKAGE_PROTECTED.
	 */
	public final static short DEFAULT_CLASS_METHOD_IDENTIFIER =
			DEFAULT_METHOD;
	public final static short DEFAULT_CLASS_IDENTIFIER =
			DEFAULT_TYPE;

	// set the default field, method, and type identifiers for Interface types
	public final static short DEFAULT_INTERFACE_IDENTIFIER =
			DEFAULT_TYPE;
	/**
	 * PUBLIC | STATIC | FINAL = 1 + 16 + 32 = 49, which matches the implicit modifiers of Java
	 * interface fields.
	 */
	public final static short DEFAULT_INTERFACE_FIELD_IDENTIFIER =
			PUBLIC | STATIC | FINAL;
	public final static short DEFAULT_INTERFACE_METHOD_IDENTIFIER =
			DEFAULT_METHOD;
}
