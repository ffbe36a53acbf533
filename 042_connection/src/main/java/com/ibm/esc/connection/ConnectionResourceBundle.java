/*
 * Maps message numbers to message text: getKey turns a number such as 1004 into its key string,
 * and handleGetObject finds that key in KEYS and returns the entry at the same index of Values.
 * The two arrays are parallel, so entry i of KEYS names entry i of Values.
 */
package com.ibm.esc.connection;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ConnectionResourceBundle extends ResourceBundle {
  public static final String CLASS_NAME;

  static {
    CLASS_NAME = ConnectionResourceBundle.class.getName();
  }

  private static final String MESSAGE_1001 =
      "Connection1001: {0} is opened.\r\n\tconfiguration:  {9}";
  private static final String MESSAGE_1002 = "Connection1002: {0} is closing.";
  private static final String MESSAGE_1003 = "Connection1003: {0} is closed.";
  private static final String MESSAGE_1004 =
      "Connection1004: {0} open failed.\r\n\tclass: {1}\r\n\texception: {2}\r\n\tdetails: {9}";
  private static final String MESSAGE_1005 =
      "Connection1005: {0} bytes read.\r\n\tinput bytes: {9}";
  private static final String MESSAGE_1006 =
      "Connection1006: {0} bytes written.\r\n\toutput bytes: {9}";
  private static final String MESSAGE_1007 = "Connection1007: {0} is waiting for client.";
  /**
   * Order must match KEYS, since a lookup uses one index for both arrays.
   */
  protected static final String[] VALUES_LOCAL = new String[] { MESSAGE_1001, MESSAGE_1002,
      MESSAGE_1003, MESSAGE_1004, MESSAGE_1005, MESSAGE_1006, MESSAGE_1007 };
  public static final String[] KEYS =
      new String[] { "1001", "1002", "1003", "1004", "1005", "1006", "1007" };
  protected static final int START_INDEX = 1001;
  /**
   * Public and replaceable; a replacement needs the same order and length as KEYS for lookups and
   * enumeration to line up.
   */
  public static String[] Values = VALUES_LOCAL;

  /**
   * Look up the message for the key; unknown keys raise a MissingResourceException.
   */
  protected Object handleGetObject(String key) throws MissingResourceException {
    try {
      // binarySearch needs KEYS in ascending order; a missing key yields a negative index, so the
      // array access throws and the catch turns that into MissingResourceException.
      int index = Arrays.binarySearch(KEYS, key);

      return Values[index];
    } catch (Exception x) {
      throw new MissingResourceException(key, getClass().getName(), key);
    }
  }

  /**
   * Get the key for the given resource number.
   */
  public static String getKey(int value) throws IndexOutOfBoundsException {
    // Example: 1005 - 1001 = 4, giving "1005"; numbers outside 1001..1007 throw
    // ArrayIndexOutOfBoundsException.
    return KEYS[value - START_INDEX];
  }

  /**
   * Enumerate the keys of this bundle.
   */
  public Enumeration getKeys() {
    Enumeration keys = new Enumeration() {
      private int index = 0;

      public Object nextElement() {
        return KEYS[index++];
      }

      public boolean hasMoreElements() {
        // this.index is incremented by nextElement()
        if (index < Values.length) {
          return true;
        } else {
          return false;
        }
      }
    };
    return keys;
  }
}
