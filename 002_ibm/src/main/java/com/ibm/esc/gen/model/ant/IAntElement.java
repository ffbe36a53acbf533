package com.ibm.esc.gen.model.ant;

/**
 * Common type for the properties, tasks and targets held in AntModel.
 */
public interface IAntElement {
	/**
	 * The element type is intended to help distinguish between elements that are simple mappings to real ant elements
	 * and elements that require special processing.
	 * @return
	 */
public int getElementType();
}
