/*
 * Eclipse plug-in class that stores its instance in a static field when the runtime constructs it.
 * It gives static access to that instance, to the workspace, and to an optional resource bundle.
 * getResourceString and getVersionNoService both go through getDefault, so the constructor must
 * have run before either is called.
 */
package com.ibm.esc.devicekit.gen;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;

public class GeneratorPlugin
   extends Plugin
{

   private static GeneratorPlugin plugin;
   private ResourceBundle resourceBundle;

   public GeneratorPlugin(IPluginDescriptor descriptor)
   {
      super(descriptor);
      plugin = this;
      try {
         // A missing bundle is recorded as null, and getResourceString then returns every key
         // unchanged.
         resourceBundle= ResourceBundle.getBundle("com.ibm.esc.devicekit.generator.GeneratorPluginResources");
      } catch (MissingResourceException x) {
         resourceBundle = null;
      }
   }

   public static GeneratorPlugin getDefault()
   {
      return plugin;
   }

   public static IWorkspace getWorkspace()
   {
      return ResourcesPlugin.getWorkspace();
   }

   public static String getResourceString(String key) {
      ResourceBundle bundle= getDefault().getResourceBundle();
      try {
         return (bundle != null ? bundle.getString(key) : key);
      } catch (MissingResourceException e) {
         return key;
      }
   }



   public ResourceBundle getResourceBundle() {
      return resourceBundle;
   }

   public static String getVersionNoService() {
      int major,minor,qc;
      major=GeneratorPlugin.getDefault().getDescriptor().getVersionIdentifier().getMajorComponent();
      minor=GeneratorPlugin.getDefault().getDescriptor().getVersionIdentifier().getMinorComponent();
      qc=GeneratorPlugin.getDefault().getDescriptor().getVersionIdentifier().getServiceComponent();
      // A service component of 99 or more bumps minor, and a minor of 99 or more rolls over to the
      // next major with minor 0: version 1.2.99 returns "1.3" and 1.99.0 returns "2.0".
      if (qc>=99) minor++;
      if (minor>=99) return ""+(++major)+"."+(0);
      else return ""+major+"."+minor;
   }
}
