package com.ibm.esc.util.ant;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * This data type maintains its objects in a sorted set based on the
 * toString() of the element.<p>
 * Elements which aren't in the set yet are added unless the element is null.
 *
 */

public class SortedSet extends Vector {

	private static final long serialVersionUID = -7718411228145894767L;

	/**
	 * Constuctor for SortedSet.<p>
	 * The set which is created is empty.
	 *
	 * @see java.util.Vector#Vector()
	 */
	public SortedSet() {
	}
	/**
	 * Constuctor for SortedSet with a Set of Objects.<p>
	 * The Objects in the Set are used to created an instance of a SortedSet
	 *
	 * @see java.util.Vector#Vector()
	 */
	public SortedSet(Set set) {
		// Goes through the overriding addAll, so elements arrive sorted and without toString()
		// duplicates.
		addAll(set);
	}
	/**
	 * Includes an element in the set at its sorted position if an element
	 * with the same toString() is not already included.
	 *
	 * @param object the object to add if it is unique
	 */
	public synchronized void addElement(Object object) {
		// Null and duplicate toString() values are dropped silently. Ascending toString() order is
		// kept by inserting before the first larger key, so "b" added to ["a","c"] lands at index
		// 1.
		if (null != object) {
			String key = object.toString();
			for (int i=0; i<size(); i++) {
				if (key.equals(elementAt(i).toString())) {
					return;
				} else if (key.compareTo(elementAt(i).toString()) < 0) {
					insertElementAt(object, i);
					return;
				}
			}
			super.addElement(object);
			return;
		}
	}

	/**
	 * Includes an element in the set at its sorted position if an element
	 * with the same toString() is not already included.
	 *
	 * @param object the object to add if it is unique
	 * @return true if the set changed
	 * @see java.util.Vector#add(java.lang.Object)
	 */
	public synchronized boolean add(Object object) {
		int oldSize = size();
		addElement(object);
		return size() != oldSize;
	}

	/**
	 * Methods to add a Collection of Objects to the set
	 * if they don't already exist.<p>
	 *
	 * @param collection the collection of Objects to be added
	 * @see java.util.Vector#addAll(java.util.Collection)
	 */
	public synchronized boolean addAll(Collection collection) {

		// Synchronized, so the whole batch is added under one lock; addElement re-enters the same
		// monitor.
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			addElement(iterator.next());
		}

		return true;
	}
}
