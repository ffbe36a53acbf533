/*
 * Immutable record of one element allowed inside a choice: its type and name strings as passed in,
 * and its occurrence bounds, which the schema builder sets to -1 when absent.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

public class ChoiceElement implements SchemaElement {

	private int minOccurs; private int maxOccurs;
	private String name;
	private String type;
	
	public ChoiceElement(String type, String name, int minOccurs, int maxOccurs) {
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
