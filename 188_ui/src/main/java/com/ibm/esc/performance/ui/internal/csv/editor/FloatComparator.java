package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.Comparator;

/**
 * Comparator for Float data
 */
public class FloatComparator extends DefaultComparator implements Comparator {    
    /**
     * Create a comparator
     * @param index column index
     * @param multiplier comparator flag for sort direction
     */
    public FloatComparator(int index,int multiplier){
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
            // Numeric order is used when both cells parse as floats. For example, "2.5" sorts
            // before "10" ascending. If either cell fails to parse, the comparison falls back to a
            // case-insensitive string comparison of the same column.
            Float f1 = new Float(arrayString1[getIndex()]);
            Float f2 = new Float(arrayString2[getIndex()]);
            return f1.compareTo(f2) * getMultiplier();
        }catch(NumberFormatException e){
            return super.compare(arrayString1,arrayString2);
        }
    }
}
