/*
 * Looks up text in the dkg resource bundle and, when the bundle lacks a key, returns it wrapped in
 * exclamation marks, e.g. !title! for title.
 */
package com.ibm.esc.devicekit.gen.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DeviceKitGeneratorMessages
{
  private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.gen.model.dkg";
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  private DeviceKitGeneratorMessages() {
  }

  public static String getString(String key)
  {
    try
    {
      return RESOURCE_BUNDLE.getString(key);
    }
    catch(MissingResourceException e)
    {
      return '!' + key + '!';
    }
  }
}
