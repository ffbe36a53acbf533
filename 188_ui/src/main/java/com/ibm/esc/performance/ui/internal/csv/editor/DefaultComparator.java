package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * Default comparator
 */
public abstract class DefaultComparator {
    /** comparator column index */
    private int index;
    /** flag for sort direction */
    private int multiplier;
    /**
     * Create a comparator that can be used  
     * @param index column index 
     * @param multiplier flag for sort direction 
     */
    public DefaultComparator(int index,int multiplier){
        this.index = index;
        this.multiplier = multiplier;
    }
    /**
     * String comparator based on a column index and multiplier
     * @param object1 first string
     * @param object2 second string
     * @return int - comparison result
     */
    private int compare(Object object1,Object object2){
        // Both values must be strings. Case is ignored, and the result is negated when the
        // multiplier is -1. Any other value pair compares as 0.
        if(object1 instanceof String || object2 instanceof String){
            String s1 = (String)object1;
            String s2 = (String)object2;
            return s1.toLowerCase().compareTo(s2.toLowerCase()) * getMultiplier();
        }
        return 0;
    }
    /**
     * Comparison method for parts
     * @param values1 first string array
     * @param values2 second string array
     * @return int - comparison result
     */
    protected int compare(String[] values1, String[] values2){
        // The index must lie within both rows; a shorter row throws
        // ArrayIndexOutOfBoundsException.
        return compare(values1[getIndex()],values2[getIndex()]);
    }
    /**
     * Return the index
     * @return int - index
     */
    protected int getIndex(){
        return index;
    }
    /**
     * Return the multiplier
     * @return int - multiplier
     */
    protected int getMultiplier(){
        return multiplier;
    }
    
    /**
     * Parse a line into separate Strings based on a delimiter
     * @param line String - line to be parsed
     * @param delimiter char - delimiting character
     * @return String[]
     */
    protected String[] parseLine(String line,char delimiter){
        Tokenizer st = new Tokenizer(line, delimiter);
        // 1024 is only an initial capacity.
        List list = new ArrayList(1024); 
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            // A token that opens with a quote is joined with the following tokens until one (or
            // itself) ends with a quote, and the quotes are stripped. For example, "\"x\"" gives x.
            if(token.startsWith("\"")){ //$NON-NLS-1$
                // need to combine the next tokens until end token found
                StringBuffer buffer = new StringBuffer(101);
                String tempToken = token.substring(1);
                while(true){
                    if(tempToken.endsWith("\"")){  //$NON-NLS-1$
                        buffer.append(tempToken.substring(0, tempToken.length() - 1));
                        token = buffer.toString();
                        break;
                    }else{
                        buffer.append(tempToken);
                        tempToken = st.nextToken();
                    }
                }
                
            }
            list.add(token);
         }
         String[] result = new String[list.size()];
         list.toArray(result);
         return result;
        
    }

}
