package com.ibm.esc.performance.group.model;

import java.util.Vector;

/**
 * Vector whos elements get sorted when added. This set ignores duplicate names
 * (case sensitive).
 */
public class SortedSet extends Vector {

	private static final long serialVersionUID = -3124541216736486478L;

	/**
	 * Will not add duplicates. If not a <code>String</code> the
	 * <code>toString</code> method will be used to compare elements.
	 * 
	 * @param object
	 *            Element to add.
	 */
	public synchronized void addElement(Object object) {
		if (object == null)
			return;
		// Compares by toString, case-sensitive, keeping ascending order, e.g. adding "b" then "a"
		// yields [a, b]. add goes through here too; other Vector methods skip this check.
		String key = object.toString();

		for (int i = 0; i < size(); i++) {
			if (key.equals(elementAt(i).toString())) {
				return;
			}
			if (key.compareTo(elementAt(i).toString()) < 0) {
				insertElementAt(object, i);
				return;
			}
		}

		super.addElement(object);
	}

	/**
	 * Will not add duplicates, as addElement.
	 * 
	 * @param object
	 *            Element to add.
	 * @return true if the set changed
	 */
	public synchronized boolean add(Object object) {
		int oldSize = size();
		addElement(object);
		return size() != oldSize;
	}
}
