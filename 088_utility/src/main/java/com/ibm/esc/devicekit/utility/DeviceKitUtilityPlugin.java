/*
 * Eclipse plugin class that keeps the most recently constructed instance in a static field for
 * getDefault, which returns null before construction, and gives static access to the workspace
 * through ResourcesPlugin.
 */
package com.ibm.esc.devicekit.utility;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;

/**
 * I am the plugin
 */
public class DeviceKitUtilityPlugin extends Plugin
{
  private static DeviceKitUtilityPlugin instance;
  
  public DeviceKitUtilityPlugin(IPluginDescriptor descriptor)
  {
    super(descriptor);
    instance = this;
  }
  
  public static DeviceKitUtilityPlugin getDefault()
  {
    return instance;
  }
  
  public static IWorkspace getWorkspace()
  {
    return ResourcesPlugin.getWorkspace();
  }
}
