package com.ibm.esc.devicekit.editor.cml.schema;

/**
 * Holder to maintain information about schema elements. Schema elements
 * include Elements, Choices, Sequences, and Attributes.
 */
public interface SchemaElement {
	/**
	 * SequenceElement returns the values given to its constructor here.
	 */
	public int getMaxOccurs();
	public int getMinOccurs();
	public String getName();
	public String getType();
}
