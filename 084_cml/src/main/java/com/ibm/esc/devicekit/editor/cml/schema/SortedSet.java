package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/**
 * A sorted set is similar to a Vector (actually derived from Vector), but the 
 * elements in the set are kept in sorted order by their toString() values.
 * Inserts walk the list of elements and inserts the new element as soon as
 * lexicographic order dictates. Duplicate elements are not permitted.
 * 
 * Performing operations where the internal order of elements changes is not
 * advised to be performed.
 */
public class SortedSet extends Vector
{
	/**
	 * Insert the element into the set in order.
	 */
	public synchronized void addElement(Object object) {
		// Null is ignored. Only this method and add keep the order; insertElementAt and setElementAt
		// inherited from Vector do not.
		if (object == null)
			return;
		// Both ordering and duplicate detection use toString. Distinct objects with equal strings
		// therefore count as duplicates.
		String key = object.toString();
		
		// compare this element to each element in the set
		for (int i = 0; i < size(); i++)
		{
			// do not support duplicate elements
			if (key.equals(elementAt(i).toString()))
				return;
			
			// insert before first bigger element by sort order
			if (key.compareTo(elementAt(i).toString()) < 0)
			{
				// String.compareTo orders by char value, so "Zeta" sorts before "alpha". If no
				// bigger element is found, the loop ends and the key is appended.
				insertElementAt(object, i);
				return;					
			}
		}
		
		// if never inserted, put at end
		super.addElement(object);
	}

	/**
	 * Insert the element into the set in order; true if the set changed.
	 */
	public synchronized boolean add(Object object) {
		int oldSize = size();
		addElement(object);
		return size() != oldSize;
	}
}
