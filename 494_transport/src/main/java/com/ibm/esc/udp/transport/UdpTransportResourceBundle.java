package com.ibm.esc.udp.transport;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * UDP Specific message resource bundle class.
 */
public class UdpTransportResourceBundle extends ResourceBundle {
    public static final String CLASS_NAME = UdpTransportResourceBundle.class.getName();

    // keys --

    /**
     * Socket Connection Exception message key.
     */
    private static final String MESSAGE_2100 = "UdpTransport2100";
    /**
     * Unknown host exception message key.
     */
    private static final String MESSAGE_2101 = "UdpTransport2101";

    // values --

    /**
     * Message values are stored here.
     */
    protected static final String[] VALUES_LOCAL = new String[] {
        // 2100
        MESSAGE_2100 + ":" + " An Exception Occurred While Attempting to Connect.",
        // 2101
        MESSAGE_2101 + ":" + " An Exception Occurred While Looking Up The Hostname."
    };

    /**
     * Message keys are stored here.
     */
    public static final String[] KEYS = new String[] {
        // 2100
        "2100",
        // 2101
        "2101"
    };

    /**
     * Default start index of keys array.
     */
    protected static final int START_INDEX = 2100;

    /**
     * The message values in use.
     */
    public static String[] Values = VALUES_LOCAL;

    /**
     * Returns the values in this value pool.
     *
     * @see java.util.ResourceBundle#handleGetObject
     */
    protected Object handleGetObject(String key) throws MissingResourceException {
        try {
            // binarySearch needs KEYS in ascending order and Values parallel to it. An unknown key
            // gives a negative index, and the resulting array error becomes a
            // MissingResourceException.
            return Values[Arrays.binarySearch(KEYS, key)];
        } catch(Exception e) {
            throw new MissingResourceException(key, getClass().getName(), key);
        }
    }

    /**
     * Get the key for the given message number.
     *
     * @param messageNumber number for which the key is to be retrieved.
     * @return String containing the key for the specified message.
     * @exception java.lang.IndexOutOfBoundsException
     */
    public static String getKey(int messageNumber) throws IndexOutOfBoundsException {
        // Maps a message number to its key by offset, e.g. 2101 gives KEYS[1], "2101". Numbers
        // below 2100 or above 2101 throw IndexOutOfBoundsException.
        return KEYS[messageNumber - START_INDEX];
    }

    /**
     * Returns the keys in the value pool.
     *
     * @see java.util.ResourceBundle#getKeys
     */
    public Enumeration getKeys() {
        Enumeration keys = new Enumeration() {

            private int index = 0;

            public Object nextElement() {
                return KEYS[index++];
            }

            public boolean hasMoreElements() {
                // The count comes from Values, so Values and KEYS must stay the same length.
                if (index < Values.length) {
                    return true;
                }
                return false;
            }
        };
        return keys;
    }
}
