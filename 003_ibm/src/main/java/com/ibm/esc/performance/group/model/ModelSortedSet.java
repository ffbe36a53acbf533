package com.ibm.esc.performance.group.model;

import java.util.Vector;

/**
 * Vector whos elements get sorted when added. This set ignores duplicate names
 * (case sensitive).
 */
public class ModelSortedSet extends Vector {

	private static final long serialVersionUID = -8356557223566801707L;

	/**
	 * Will not add duplicates. Elements are <code>GroupPackageModelEntry</code>
	 * objects and are compared by their names.
	 * 
	 * @param object
	 *            Element to add.
	 */
	public synchronized void addElement(Object object) {
		// Null is ignored. Entries are inserted in case-sensitive name order, and an entry whose
		// name is already present is dropped, so the first one added is kept.
		if (object == null) {
			return;
		}
		GroupPackageModelEntry entry = (GroupPackageModelEntry) object;
		String groupName = entry.getName();
		for (int i = 0; i < size(); i++) {
			GroupPackageModelEntry otherEntry = (GroupPackageModelEntry) elementAt(i);
			String otherGroupName = otherEntry.getName();
			if (groupName.equals(otherGroupName)) {
				return;
			}
			if (groupName.compareTo(otherGroupName) < 0) {
				insertElementAt(object, i);
				return;
			}
		}

		super.addElement(object);
	}
}
