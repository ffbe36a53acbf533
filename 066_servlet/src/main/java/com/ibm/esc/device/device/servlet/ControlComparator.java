package com.ibm.esc.device.device.servlet;

import com.ibm.esc.device.service.ControlService;

import java.util.Comparator;

/**
 * A Comparator for the keys of device control services: signals,
 * measurements, and commands. Services are compared by key. NOTE: this class
 * is thread safe. Multiple threads may share a single instance.
 */
public class ControlComparator implements Comparator {

    /**
     * The single instance of this Comparator.
     */
    public final static ControlComparator INSTANCE = new ControlComparator();

    /**
     * Return the single instance of this Comparator.
     * 
     * @return ControlComparator the Comparator
     */
    public static Comparator getInstance() {

        return INSTANCE;
    }

    /**
     * Compares the device control services by key, where null keys sort after
     * any non-null key. Implements the
     * <code>java.util.Comparator.compare( Object, Object )</code> method.
     * 
     * @param left
     *            The first control service to compare
     * @param right
     *            The second control service to compare
     * @return int negative, zero or positive as first is less than, equal to,
     *         or greater than second.
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(final Object left, final Object right) {

        // Both arguments must be non-null ControlService instances; anything else throws
        // ClassCastException or NullPointerException.
        final ControlService leftCommand =
                (ControlService) left;
        final ControlService rightCommand =
                (ControlService) right;

        final String leftKey = leftCommand.getKey();
        final String rightKey = rightCommand.getKey();

        // Null keys sort last. For keys "b", null, "a" the order is "a", "b", null; two null keys
        // compare equal.
        if (leftKey != null) {
            if (rightKey != null) {
                // Keys compare by String natural order, so it is case-sensitive and "B" sorts
                // before "a".
                return (leftKey.toString()).compareTo(rightKey);
            } else {
                return -1;
            }
        } else if (rightKey != null) {
            return 1;
        } else {
            return 0;
        }
    }
}
