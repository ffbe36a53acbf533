package com.ibm.esc.util.ant.bundle;

/**
 * Entries of ItemSortedSet, which orders and deduplicates them by this key.
 */
public interface Item {
    /**
     * Answer the key associated with the receiver.
     * 
     * @return java.lang.String
     */
    public String getKey();
}
