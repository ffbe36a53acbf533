/*
 * Keeps a complex type's sequence as an ordered Vector of SequenceElement and Choice entries, plus
 * an int kind reported by getElementType. Name lookups scan in insertion order, matching a
 * SequenceElement by name and delegating to a Choice's own search.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/**
 * Holder for a sequence inside a complex type. A sequence contains
 * sequence elements and choices.
 */
public class Sequence implements IComplexTypeElement {

	private Vector sequence = new Vector();
	private int type;
	
	public Sequence(int type) {
		this.type = type;
	}
	
	/**
	 * No check is made on the object; entries that are neither SequenceElement nor Choice, null
	 * included, are passed over by the lookups.
	 */
	public void addElement(Object element) {
		sequence.add(element);
	}
	
	public boolean containsElement(String name){
		for (int i = 0; i < sequence.size(); i++){
			if (sequence.elementAt(i) instanceof SequenceElement){
				SchemaElement el = (SchemaElement) sequence.elementAt(i);
				if (el.getName().equals(name))
					return true;
			}
			else if (sequence.elementAt(i) instanceof Choice){
				boolean result = ((Choice) sequence.elementAt(i)).containsElement(name);
				if (result) return true;
			}
		}
		return false;
	}
	
	public SchemaElement getElement(String name){
		for (int i = 0; i < sequence.size(); i++)
			if (sequence.elementAt(i) instanceof SequenceElement){
				SchemaElement el = (SchemaElement) sequence.elementAt(i);
				if (el.getName().equals(name))
					return el;
			}
			else if(sequence.elementAt(i) instanceof Choice){
				Choice ch = (Choice) sequence.elementAt(i);
				// The first match in insertion order wins, whether direct or inside a Choice.
				if (ch.containsElement(name))
					return ch.getElement(name);
	        }
		return null;
	}
	
	public Vector getElements() {
		// Returns the live Vector, so changes made through it alter later lookups.
		return sequence;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.devicekit.editor.cml.schema.IComplexTypeElement#getElementType()
	 */
	public int getElementType() {
		return type;
	}

}
