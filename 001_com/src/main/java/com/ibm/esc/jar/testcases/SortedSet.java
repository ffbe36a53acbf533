package com.ibm.esc.jar.testcases;

import java.util.Vector;

public class SortedSet extends Vector {
	
	private static final long serialVersionUID = -6736062859684450768L;

		// keeps elements ordered by toString(), ignoring nulls and duplicates
		public synchronized void addElement (Object obj) {
			if (obj != null) {
				String strObj = obj.toString();
				for (int x=0;x<size();x++) {
					if (strObj.equals(elementAt(x).toString())) return;
					// The linear scan inserts obj before the first larger string. compareTo is
					// case-sensitive, so "Z" sorts before "a".
					if (strObj.compareTo(elementAt(x).toString()) < 0 ) {
						insertElementAt(obj,x);
						return;
					}
				}
				super.addElement(obj);
			}
		}

		// same as addElement; true if the set changed
		public synchronized boolean add (Object obj) {
			int oldSize = size();
			addElement(obj);
			return size() != oldSize;
		}
}
