package com.ibm.esc.device.testcase;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is provided as a potential solution to providing a resource
 * bundle based on a <code>String</code> table.
 *
 * All messages are held within a single array that is built by the static
 * initialiser.
 */
public class DeviceTestcaseResourceBundle extends ResourceBundle {

  /**
   * default class name and initialisation
   */
  public static final String CLASS_NAME;
  static {
    Class tempClass = null;
    try {
      tempClass = Class.forName("com.ibm.esc.device.testcase.DeviceTestcaseResourceBundle");
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
    CLASS_NAME = tempClass.getName();
  }

  //
  // message definitions localised or otherwise
  //
  private static final String MESSAGE_6000 = "DeviceTestcase6000: Message key not a number.\r\n\tdevice testcase: {0}\r\n\tmessage key:     {9}";

  /**
   * Constants
   */
  protected static final String[] VALUES_LOCAL = {
    MESSAGE_6000
  };

  /**
   * key value definition
   */
  public static final String[] KEYS = { "6000" };

  /**
   * Every lookup reads this field, so assigning another array changes all messages. Its entries
   * must line up by position with KEYS.
   */
  public static String[] Values = VALUES_LOCAL;

  //
  // number of the first message key
  //
  protected final static int START_INDEX = 6000;

  /**
   * Convenience method providing the mechanism for a localised
   * <code>String</code> to be matched with the specified key. The key is
   * looked up in the sorted key array and the value at the same position is
   * returned.
   */
  protected Object handleGetObject(String key) throws MissingResourceException {

    try {
      // position of the key in the key table selects the value
      int index = Arrays.binarySearch(KEYS, key);
      // KEYS must stay sorted for the binary search. An absent key gives a negative index, whose
      // array access fails and is reported as MissingResourceException.
      return Values[index];
    } catch (Exception exception) {
      throw new MissingResourceException(key, getClass().getName(), key);
    }
  }

  /**
   * Retrieves the key for the <code>index</code> location.
   */
  public static String getKey(int index) throws IndexOutOfBoundsException {
    // Message numbers start at START_INDEX, so getKey(6000) returns KEYS[0], "6000". While KEYS
    // has one entry, any other number throws ArrayIndexOutOfBoundsException.
    return KEYS[index - START_INDEX];
  }

  /**
   * Returns an <code>Enumeration</code> of the keys used by entries.
   */
  public Enumeration getKeys() {
    Enumeration enumeration = new Enumeration() {

      /** enumeration key (i.e. integer) */
      private int index = 0;

      /** returns next element in enumeration */
      public Object nextElement() {
        return KEYS[index++];
      }

      /** returns whether there are more elements to enumerate */
      public boolean hasMoreElements() {
        // This counts against Values while nextElement reads KEYS, so both arrays need the same
        // length.
        if (index < Values.length) {
          return true;
        } else {
          return false;
        }
      }
    };
    return enumeration;
  }
}
