/*
 * String constants naming Xerces parser feature and property identifiers, the DeviceKit schema
 * file name and a plugin preference key used for schema handling.
 */
package com.ibm.esc.devicekit.editor.cml;

public interface EditorConstants {
	
	public final static String XERCES_NORM_SCHEMA = "http://apache.org/xml/features/validation/schema/normalized-value";
	public final static String  XERCES_SCHEMA = "http://apache.org/xml/features/validation/schema";
	public final static String XERCES_NO_NAMESPACE = "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation";
	public final static String DK_SCHEMA  = "devicekitml.xsd";
	public final static String PLUGIN_PREF_SCHEMA  = "schema";
	

}
