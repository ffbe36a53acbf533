package com.ibm.esc.devicekit.editor.cml.constants;

/**
 * Constants used when building and verifying the CML schema.
 * 
 */
public interface CmlSchemaConstants {

	/**
	 * Schema: Global
	 */
	public static final String GLOBAL = "global";

	/**
	 * Schema: IfAttribute
	 */
	public static final String IFATTRIBUTE = "ifattribute";

	/**
	 * Schema: Else
	 */
	public static final String ELSE = "else";

	/**
	 * Schema: Conditional
	 */
	public static final String CONDITIONAL = "conditional";

	/**
	 * Schema: Children
	 */
	public static final String CHILDREN = "children";

	/**
	 * Schema: Attributes
	 */
	public static final String ATTRIBUTES = "attributes";

	/**
	 * Schema: Choice
	 */
	public static final String CHOICE = "choice";

	/**
	 * Schema: Max
	 */
	public static final String MAX = "max";

	/**
	 * Schema: Min
	 */
	public static final String MIN = "min";

	/**
	 * Schema: Required
	 */
	public static final String REQUIRED = "required";

	/**
	 * Schema: Data
	 */
	public static final String DATA = "data";

	/**
	 * Schema: Name
	 */
	public static final String NAME = "name";

	/**
	 * Schema: False
	 */
	public static final String FALSE = "false";

	/**
	 * Schema: True
	 */
	public static final String TRUE = "true";

	/**
	 * Schema: Transport
	 */
	public static final String TRANSPORT = "transport";

	/**
	 * Schema: Device
	 */
	public static final String DEVICE = "device";

	/**
	 * Schema: CmlSchema
	 */
	public static final String CMLSCHEMA = "cmlschema";

	/**
	 * Schema: Default
	 */
	public static final String DEFAULT = "default";
}
