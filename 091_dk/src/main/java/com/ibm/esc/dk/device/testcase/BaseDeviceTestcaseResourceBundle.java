/*
 * Serves the DeviceTestcase message texts as a ResourceBundle keyed by the code strings in KEYS.
 * Lookups binary-search KEYS or INTEGER_KEYS, so those arrays and the message array must stay
 * parallel and sorted ascending. getKey maps a numeric code to the string key that getObject
 * expects.
 */
package com.ibm.esc.dk.device.testcase;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BaseDeviceTestcaseResourceBundle extends ResourceBundle {
    public static final String CLASS_NAME = BaseDeviceTestcaseResourceBundle.class.getName();
    private static final String MESSAGE_9000 = "DeviceTestcase9000: An unknown error has occurred.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";
    private static final String MESSAGE_9003 = "DeviceTestcase9003: Clone not supported exception.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {2}";
    private static final String MESSAGE_9008 = "DeviceTestcase9008: Thread Interrupted Before Sleep Time Elapsed.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";
    protected static final String[] VALUES_LOCAL = {MESSAGE_9000, MESSAGE_9003, MESSAGE_9008};
    public static final String[] KEYS = {"9000", "9003", "9008"};
    public static final int[] INTEGER_KEYS = {9000, 9003, 9008};
    /**
     * Public and not final, so handleGetObject and getKeys read whatever array is assigned here at
     * the moment they run.
     */
    public static String[] Values = VALUES_LOCAL;
    protected Object handleGetObject(String key) throws MissingResourceException {
        try {
            // A key not in KEYS gives a negative index, and the array access below then throws;
            // the catch turns that into MissingResourceException. For "9008" the index is 2, which
            // gives MESSAGE_9008.
            int index = Arrays.binarySearch(KEYS, key);
            return Values[index];
        }
        catch (Exception exception) {
            throw new MissingResourceException(key, getClass().getName(), key);
        }
    }
    public static String getKey(int key) throws IndexOutOfBoundsException {
        // For example, 9003 sits at index 1 and returns "9003"; an absent code yields a negative
        // index and ArrayIndexOutOfBoundsException.
        int index = Arrays.binarySearch(INTEGER_KEYS, key);
        return KEYS[index];
    }
    public Enumeration getKeys() {
        return new Enumeration() {
            private int fKey = 0;
            public boolean hasMoreElements() {
                if (fKey < Values.length) return true;
                return false;
            }

            public Object nextElement() {
                return KEYS[fKey++];
            }
        };
    }
}
