package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.Comparator;

/**
 * Comparator for Long data
 */
public class LongComparator extends DefaultComparator implements Comparator {    
    /**
     * Create a long comparator based on a column index and multiplier
     * @param index column index 
     * @param multiplier comparator flag for sort order
     */
    public LongComparator(int index,int multiplier){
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
        try{
            // Numeric order is used when both cells parse as longs, so "9" sorts before "10". If
            // either cell fails to parse, the comparison falls back to a case-insensitive string
            // comparison of the same column.
            Long l1 = new Long(arrayString1[getIndex()]);
            Long l2 = new Long(arrayString2[getIndex()]);
            return l1.compareTo(l2) * getMultiplier();
        }catch(NumberFormatException e){
            return super.compare(arrayString1,arrayString2);
        }
    }
}
