package com.ibm.esc.util.ant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * This data type maintains its objects in a sorted list based on the
 * toString() of the element.<p>
 * Elements which aren't in the list yet are added unless the element is null.
 *
 */

public class SortedArrayList extends ArrayList {

	private static final long serialVersionUID = 609743514229014795L;
	
	/**
	 * Constuctor for SortedArrayList.<p>
	 * The list which is created is empty.
	 *
	 * @see ArrayList#ArrayList()
	 */
	public SortedArrayList() {
	}
	/**
	 * Constuctor for SortedArrayList with a Set of Objects.<p>
	 * The Objects in the Set are used to created an instance of a SortedArrayList
	 *
	 * @see ArrayList#ArrayList()
	 */
	public SortedArrayList(Set set) {
		// Calls the overriding addAll, so the set's elements are sorted and de-duplicated as they
		// are added.
		addAll(set);
	}
	/**
	 * Constuctor for SortedArrayList with an array of Objects, such as the names
	 * File.list() gives; a null array gives an empty list.
	 */
	public SortedArrayList(Object[] objects) {
		if (objects != null) {
			for (int i = 0; i < objects.length; i++) {
				add(objects[i]);
			}
		}
	}
	/**
	 * Includes an element in the list at its sorted position if an element
	 * with the same toString() is not already included.
	 *
	 * @param object the object to add if it is unique
	 */
	public boolean add(Object object) {
		// Null is ignored and a duplicate toString() is skipped, yet true is returned either way.
		// Otherwise a linear scan places the element before the first larger key, or at the end.
		if (null != object) {
			String key = object.toString();
			for (int i=0; i<size(); i++) {
				if (key.equals(get(i).toString())) {
					return true;
				} else if (key.compareTo(get(i).toString()) < 0) {
					// The index form of add is not overridden here, so this inserts directly
					// without sorting again.
					add(i, object);
					return true;
				}
			}
			super.add(object);
			return true;
		}

		return true;
	}

	/**
	 * Methods to add a Collection of Objects to the list
	 * if they don't already exist.<p>
	 *
	 * @param collection the collection of Objects to be added
	 * @see ArrayList#addAll(java.util.Collection)
	 */
	public synchronized boolean addAll(Collection collection) {

		// Each element goes through the sorted add, so order and uniqueness hold. The result is
		// always true.
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			add(iterator.next());
		}

		return true;
	}

}
