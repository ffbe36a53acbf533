/*
 * Xerces parser feature and property identifiers for turning on schema validation and naming a
 * schema without a namespace, plus the file names of two schemas and a preference page schema.
 */
package com.ibm.esc.util.ant.info;

public interface EditorConstants {

	public static final String XERCES_NORM_SCHEMA = "http://apache.org/xml/features/validation/schema/normalized-value"; //$NON-NLS-1$
	public static final String XERCES_SCHEMA = "http://apache.org/xml/features/validation/schema"; //$NON-NLS-1$
	public static final String XERCES_NO_NAMESPACE ="http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation"; //$NON-NLS-1$
	public static final String DK_SCHEMA = "dkml.xsd"; //$NON-NLS-1$
	public static final String INFO_SCHEMA = "info.xsd"; //$NON-NLS-1$
	public static final String PLUGIN_PREF_SCHEMA = "preference_page.Schema"; //$NON-NLS-1$
}
