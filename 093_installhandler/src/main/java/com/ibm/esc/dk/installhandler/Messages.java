/*
 * Looks up display strings in the Messages resource bundle, which is loaded once when the class
 * initialises. A missing key returns the key wrapped in exclamation marks, for example "!abc!".
 */
package com.ibm.esc.dk.installhandler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

  private static final String BUNDLE_NAME = "com.ibm.esc.dk.installhandler.Messages"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  private Messages() {
  }

  public static String getString(String key) {
    try {
      return RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      return '!' + key + '!';
    }
  }
}
