/*
 * Keeps elements in ascending toString order by a linear scan in addElement, which the array
 * constructor also goes through. An element whose string equals one already present is dropped, as
 * is null.
 */
package com.ibm.esc.util.ant.info;

import java.util.Vector;

/**
 * Vector that keeps its elements ordered by their string form and
 * ignores null and duplicate elements.
 */
public class SortedVector extends Vector {

    private static final long serialVersionUID = -2870570979211396392L;

    public SortedVector() {
    }

    public SortedVector(Object[] initial) {
        for (int i = 0; i < initial.length; i++) {
            addElement(initial[i]);
        }
    }

    public synchronized void addElement(Object o) {
        if (o == null) {
            return;
        }

        String test = o.toString();

        for (int i = 0; i < size(); i++) {
            if (test.equals(elementAt(i).toString())) {
                return;
            }

            // String.compareTo is case-sensitive, so "B" sorts before "a". Adding "b" to [a, c]
            // stops at index 1 and inserts it there.
            if (test.compareTo(elementAt(i).toString()) < 0) {
                insertElementAt(o, i);

                return;
            }
        }

        // Reaching here means every element sorts before the new one, so it goes at the end.
        super.addElement(o);
    }
}
