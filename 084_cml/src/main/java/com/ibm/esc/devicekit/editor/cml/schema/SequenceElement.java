package com.ibm.esc.devicekit.editor.cml.schema;

/**
 * Class for encapsulating an element definition inside a Sequence.
 * An element definition contains the name, type, maxoccurs, minoccurs
 * for the element.
 */
public class SequenceElement implements SchemaElement {

	private int minOccurs, maxOccurs;
	private String name, type;
	
	/**
	 * Argument order is type, then name. No check is made that minOccurs is at most maxOccurs.
	 */
	public SequenceElement(String type, String name, int minOccurs, int maxOccurs) {
		this.maxOccurs = maxOccurs;
		this.minOccurs = minOccurs;
		this.name = name;
		this.type = type;
	}

	public int getMaxOccurs() {
		return maxOccurs;
	}


	public int getMinOccurs() {
		return minOccurs;
	}


	public String getName() {
		return name;
	}


	public String getType() {
		return type;
	}

}
