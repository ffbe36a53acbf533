package com.ibm.esc.gen.java.save;

/**
 * Each value is a single bit so the orders can be combined with OR; JavaElementSorter tests each
 * with BitField.isSet.
 */
public interface Constants
{
 // bit flags for sorting order
 public static final short SORT_ALPHABETTICALLY = 1;
 public static final short SORT_STATICS_FIRST   = 2;
}
