/*
 * Looks up the plugin's node in the default preference scope and hands it to
 * PerformancePreferences, which writes the editor column defaults and the prompt flag into it.
 */
package com.ibm.esc.performance.ui;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * PerformanceInitializer
 */
public class PerformanceInitializer extends AbstractPreferenceInitializer
{
  /**
   * @see AbstractPreferenceInitializer#initializeDefaultPreferences()
   */
  public void initializeDefaultPreferences()
  {
    IEclipsePreferences defaultNode = new DefaultScope()
      .getNode(PerformanceUiPlugin.PLUGIN_ID);

    PerformancePreferences.initializeDefaultPreferences(defaultNode);
  }
}
