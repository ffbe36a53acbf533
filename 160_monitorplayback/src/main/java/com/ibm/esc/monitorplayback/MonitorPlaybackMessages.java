/*
 * Looks up monitor and playback message text by key from one resource bundle, loaded once when the
 * class initializes; a missing key returns the key wrapped in exclamation marks instead of
 * throwing.
 */
package com.ibm.esc.monitorplayback;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource bundle for monitor and playback
 */

public class MonitorPlaybackMessages
{
  private static final String BUNDLE_NAME = "com.ibm.esc.monitorplayback.monitorplayback"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
      .getBundle(BUNDLE_NAME);

  private MonitorPlaybackMessages()
  {
  }

  public static String getString(String key)
  {
    try
    {
      return RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
      // For example, a missing key "abc" yields "!abc!", which keeps the gap visible in output.
      return new StringBuffer(String.valueOf('!')).append(key).append('!')
          .toString();
    }
  }
}
