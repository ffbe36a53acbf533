package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.Comparator;

/**
 * String comparator 
 */
public class StringComparator extends DefaultComparator implements Comparator {    
    /**
     * Create a comparator that can be used for StringComparator 
     * @param index column index 
     * @param multiplier flag for sort direction 
     */
    public StringComparator(int index,int multiplier){
        super(index,multiplier);
    }

    /**
     * @see Comparator#compare(Object, Object)
     */
    public int compare(Object object1, Object object2) {
        String fullString1 = (String)object1;
        String fullString2 = (String)object2;  
        String[] arrayString1 = parseLine(fullString1, ',');
        String[] arrayString2 = parseLine(fullString2, ',');
        // The comparison is case-insensitive and lexical, so "10" sorts before "9". A multiplier
        // of -1 reverses the order.
        return super.compare(arrayString1,arrayString2);
    }
}
