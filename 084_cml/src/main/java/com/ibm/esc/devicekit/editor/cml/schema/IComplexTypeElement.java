/*
 * Common view of a complex type's parts; getElementType returns one of these codes so callers know
 * which class to cast to.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

public interface IComplexTypeElement
{
	public static final int CHOICE_TYPE = 1;
	
	public static final int SEQUENCE_TYPE = 2;

	public static final int SIMPLE_CONTENT_TYPE = 3;
	
	public boolean containsElement(String elementName);
	
	public int getElementType();
}
