package com.ibm.esc.transport.monitor;

import com.ibm.esc.nls.Nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * MonitorMessages class
 */
public class MonitorMessages
{

   /**
    * BUNDLE_NAME constant
    */
   private static final String BUNDLE_NAME = "com.ibm.esc.transport.monitor.monitor"; //$NON-NLS-1$

   /**
    * RESOURCE_BUNDLE constant
    */
   private static final ResourceBundle RESOURCE_BUNDLE = 
         Nls.getResourceBundle(BUNDLE_NAME);

   /**
    * constructor
    */
   private MonitorMessages()
   {
      // do nothing
   }

   /**
    * Get a string for a given key
    * 
    * @param key - key for string resource
    * @return the resource string, if none found then the key wrapped in '!'
    */
   public static String getString(String key)
   {
      // A missing key never throws; the caller gets the key wrapped in '!', so "Foo" with no entry
      // comes back as "!Foo!".
      try
      {
         return RESOURCE_BUNDLE.getString(key);
      }
      catch (MissingResourceException e)
      {
         return '!' + key + '!';
      }
   }
}
