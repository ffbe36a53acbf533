/*
 * A vector that keeps classpath entries in insertion order without duplicates; despite the name it
 * does not sort. Every addElement call, including those from the array constructor, goes through
 * the filter.
 */
package com.ibm.esc.util.operation;

import java.util.Vector;

import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;

public class SortedVector extends Vector {

	private static final long serialVersionUID = -5759779421687703606L;

	/**
	 * Constructor SortedVector.
	 */
	public SortedVector() {
		super();
	}

	/**
	 * Constructor SortedVector.
	 */
	public SortedVector(Object[] objects) {
		for (int i = 0; i < objects.length; i++)
			addElement(objects[i]);
	}

	/**
	 * @see java.util.Vector#addElement(Object)
	 */

	public synchronized void addElement(Object object) {
			
		// Anything that is not a classpath entry, or whose resolved entry is null, is dropped
		// without notice.
		if (object instanceof IClasspathEntry) {
			IClasspathEntry entry = (IClasspathEntry) object;
			IClasspathEntry rentry = JavaCore.getResolvedClasspathEntry(entry);
			if (rentry != null) {
				String rentryName = rentry.getPath().toString();

				int size = size();
				IClasspathEntry[] elements = new IClasspathEntry[size];

				copyInto(elements);
				String key = object.toString();
				// An entry counts as a duplicate if it equals, prints the same as, or resolves to
				// the same path as one already held; for example, two variable entries naming one
				// jar.
				for (int i = 0; i < size(); i++) {
					if (object.equals(elements[i]))
						return;

					if (key.equals(elements[i].toString()))
						return;

					IClasspathEntry relement = JavaCore.getResolvedClasspathEntry(elements[i]);
					if (relement != null) {
						String relementName = relement.getPath().toString();
						if (rentryName.equals(relementName))
							return;
					}
				}
				super.addElement(object);
			}
		}
	}
}
