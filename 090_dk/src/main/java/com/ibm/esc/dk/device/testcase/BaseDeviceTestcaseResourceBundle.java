package com.ibm.esc.dk.device.testcase;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The DK device testcase bundle contains warnings, information, and error
 * messages.
 * 
 */
public class BaseDeviceTestcaseResourceBundle
        extends
            ResourceBundle {
    /** The cached class name. */
    public static final String CLASS_NAME = BaseDeviceTestcaseResourceBundle.class
            .getName();

    private static final String MESSAGE_9000 = "DeviceTestcase9000: An unknown error has occurred.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";

    private static final String MESSAGE_9003 = "DeviceTestcase9003: Clone not supported exception.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {2}";

    private static final String MESSAGE_9008 = "DeviceTestcase9008: Thread Interrupted Before Sleep Time Elapsed.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";

    /**
     * Entry i here must stay paired with KEYS[i] and INTEGER_KEYS[i]. Lookups find a position in
     * KEYS and read that same position from Values.
     */
    protected final static String[] VALUES_LOCAL = new String[]{MESSAGE_9000, // 9000
            MESSAGE_9003, // 9003
            MESSAGE_9008};

    /** The case sensitive sorted set of unique message keys. */
    public static final String[] KEYS = new String[]{"9000", // 0
            "9003", // 1
            "9008"};

    /**
     * The sorted set of integer keys.
     */
    public static final int[] INTEGER_KEYS = new int[]{9000, // 0
            9003, // 1
            9008};

    /**
     * The mutatable values.
     */
    public static String[] Values = VALUES_LOCAL;

    /**
     * Used to look up objects contained in this resource bundle.
     * 
     * @param key
     *            the key
     * @return the resource bundle object
     * @throws MissingResourceException
     *             if the key is missing from this resource bundle
     */
    protected Object handleGetObject(final String key)
            throws MissingResourceException {
        try {
            // KEYS must stay sorted for binarySearch. A key not in KEYS gives a negative index,
            // and a null key throws inside the search. Both are caught below.
            final int i = Arrays.binarySearch(KEYS, key);
            return Values[i];
        }
        catch (final Exception e) {
            // Every lookup failure becomes MissingResourceException, which is what ResourceBundle
            // callers expect.
            throw new MissingResourceException(key, getClass().getName(), key);
        }
    }

    /**
     * Obtain the message key from the associated integer key.
     */
    public static String getKey(final int value) throws IndexOutOfBoundsException {
        // An unknown value gives a negative index, so KEYS[index] throws
        // ArrayIndexOutOfBoundsException, a kind of IndexOutOfBoundsException.
        final int index = Arrays.binarySearch(INTEGER_KEYS, value);
        return KEYS[index];
    }

    /**
     * Used to enumerate the keys contained in this resource bundle.
     * 
     * @return the resource bundle keys
     */
    public Enumeration getKeys() {
        final Enumeration enumeration = new Enumeration() {

            private int index = 0;

            public Object nextElement() {
                return KEYS[index++];
            }

            public boolean hasMoreElements() {
                // The bound is Values.length, but elements come from KEYS, so any array put in
                // Values must keep the length of KEYS.
                if (index < Values.length) {
                    return true;
                }
                return false;
            }
        };
        return enumeration;
    }
}
