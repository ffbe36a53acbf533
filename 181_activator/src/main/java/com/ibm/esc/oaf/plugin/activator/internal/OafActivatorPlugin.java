/*
 * Plugin class that stores its constructed instance in a static field, so static helpers can read
 * the plugin's unique id and version string from its descriptor.
 */
package com.ibm.esc.oaf.plugin.activator.internal;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.PluginVersionIdentifier;

/**
 * The main plugin class to be used in the desktop.
 */
public class OafActivatorPlugin extends Plugin {

  private static OafActivatorPlugin plugin;
  public static OafActivatorPlugin getDefault() {
    return plugin;
  }

  private static IPluginDescriptor getPluginDescriptor() {
    Plugin plugin = getDefault();
    IPluginDescriptor descriptor = plugin.getDescriptor();
    
    return descriptor;
  }

  public static String getPluginId() {
    IPluginDescriptor descriptor  = getPluginDescriptor();
    String id = descriptor.getUniqueIdentifier();
    
    return id;
  }

  public static String getVersion() {
    IPluginDescriptor descriptor  = getPluginDescriptor();
    PluginVersionIdentifier versionId = descriptor.getVersionIdentifier();
    String version = versionId.toString();
    
    return version;
  }
  
  /**
   * The constructor.
   */
  public OafActivatorPlugin(IPluginDescriptor descriptor) {
    super(descriptor);
    // The static helpers here dereference getDefault, so they need this constructor to have run
    // first; before that getDefault returns null.
    plugin = this;
  }

}
