package com.ibm.esc.util.ant.bundle;

import java.util.ArrayList;

/**
 * A list kept in ascending key order with at most one entry per key, but only through add(Object).
 * Index-based ArrayList methods bypass the ordering.
 */
public class ItemSortedSet
        extends ArrayList {

    private static final long serialVersionUID = 4848026261479300691L;

    public ItemSortedSet() {
        super();
    }

    /**
     * Create a sorted set holding the items of the given list.
     * 
     * @param set
     *            java.util.ArrayList
     */
    public ItemSortedSet(ArrayList set) {
        // Copies through add, so the input is sorted and a later item with the same key replaces
        // an earlier one.
        super();

        if (set != null) {
            for (int i = 0; i < set.size(); i++)
                add(set.get(i));
        }

    }

    /**
     * Add a new asociation to the sorted set. If the key already exists, the previous value will be replaced.
     * 
     * @param obj
     *            java.lang.Object
     * @return Returns true (as per the general contract of the Collection.add method).
     */
    public boolean add(Object obj) {
        // Elements must implement Item, or a ClassCastException is thrown. A null key throws
        // NullPointerException.
        Item item = (Item) obj;
        String key = item.getKey();

        // Simple insertion sort: linear search for the insertion point
        for (int i = 0; i < size(); i++) {
            // An equal key replaces the entry in place and the size stays the same. Each insert is
            // a linear scan, so adding n items takes O(n²) comparisons.
            if (key.equals(itemAt(i).getKey())) {
                set(i, obj);
                return true;
            } else if (key.compareTo(itemAt(i).getKey()) < 0) {
                // Calls ArrayList's index insert before the first larger key, which keeps the list
                // sorted.
                add(i, obj);
                return true;
            }
        }

        // This item will be tagged on the end as an append!
        return super.add(obj);
    }

    /**
     * Return the Item at index i.
     * 
     * @return Item
     * @param i The required index into the array
     */
    public Item itemAt(int i) {
        return (Item) get(i);
    }
}
