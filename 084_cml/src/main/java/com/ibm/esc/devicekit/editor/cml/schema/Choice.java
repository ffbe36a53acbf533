/*
 * Holds one choice particle of a complex type: its candidate elements in the order they were
 * added, plus the choice's own occurrence bounds, where -1 means the bound was never set. Lookups
 * go by exact element name.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

public class Choice implements IComplexTypeElement {

	private Vector choices;
	private int minOccurs; private int maxOccurs;
	private int type;
	
	public Choice(int type) {
		this.type = type;
		choices = new Vector();
		minOccurs = -1;
		maxOccurs = -1; 
	}
	
	public void addElement(ChoiceElement e) {
		choices.add(e);
	}
	
	public Vector getElements() {
		return choices;
	}
	
	public int getElementType() {
		return type;
	}
	
	public void setMaxOccurs(int max) {
		maxOccurs = max;
	}
	
	public void setMinOccurs(int min) {
		minOccurs = min;
	}
	
	public boolean containsElement(String name) {
		for(int i=0; i< choices.size(); i++) {
			SchemaElement el = (SchemaElement) choices.elementAt(i);
			if(el.getName().equals(name))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the first stored element whose name equals the argument, or null when none does;
	 * each stored item must be a SchemaElement or the cast fails.
	 */
	public SchemaElement getElement(String name) {
		for(int i=0; i < choices.size(); i++) {
			SchemaElement el = (SchemaElement) choices.elementAt(i);
			if(el.getName().equals(name))
				return el;
		}
		return null;
	}
	
	public int getMaxOccurs() {
		return maxOccurs;
	}
	
	public int getMinOccurs() {
		return minOccurs;
	}
}
