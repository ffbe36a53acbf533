package com.ibm.esc.device.monitor;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * MonitorMessages provides easy access to strings in the monitor bundle.
 */
public class MonitorMessages {

  private static final String BUNDLE_NAME = "com.ibm.esc.device.monitor.monitor";//$NON-NLS-1$

  /**
   * The bundle is loaded once, when the class is initialized.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = Nls.getResourceBundle(BUNDLE_NAME);

  private MonitorMessages(){
  }

  /**
   * Returns the message with the given key.
   * 
   * @param key the key to search in the bundle
   * @return the message with the given key
   */
  public static String getString(String key){
    String helpString;
    try{
      helpString = RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e){
      // A missing key gives the key wrapped in '!', e.g. "!abc!", instead of an exception, so the
      // gap shows in the output.
      helpString = new StringBuffer().append('!').append(key).append('!').toString();
    }
    return helpString;
  }
}
