package com.ibm.esc.performance.ui.slprof;

import com.ibm.esc.performance.ui.PerformancePreferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Holds preference initializing methods.
 * 
 */
public class SlprofPerformancePreferences extends PerformancePreferences {
  /**
   * Sets the specified preference store with all default values
   * 
   * @param store
   */
  public static void initializeDefaultPreferences(IPreferenceStore store) {
    // Each column gets two defaults: whether it is shown, and a "removable" flag under its full
    // key. Class and method are shown and not removable; every other column is removable. CPU and
    // count start hidden, while CPU percentage, count percentage and average start shown.
    String fullKey;

    // set the class name default values
    store.setDefault("com.ibm.esc.performance.editor.columns.class", true);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.class", "removable");
    store.setDefault(fullKey, false);

    // set the method default values
    store.setDefault("com.ibm.esc.performance.editor.columns.method", true);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.method", "removable");
    store.setDefault(fullKey, false);

    // the CPU column value
    store.setDefault("com.ibm.esc.performance.editor.columns.cpu", false);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.cpu", "removable");
    store.setDefault(fullKey, true);

    // the CPU percentage column value
    store.setDefault("com.ibm.esc.performance.editor.columns.cpu.percentage", true);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.cpu.percentage", "removable");
    store.setDefault(fullKey, true);

    // the count column values
    store.setDefault("com.ibm.esc.performance.editor.columns.count", false);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.count", "removable");
    store.setDefault(fullKey, true);

    // the count percentage column value
    store.setDefault("com.ibm.esc.performance.editor.columns.count.percentage", true);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.count.percentage", "removable");
    store.setDefault(fullKey, true);

    // finally the average column value
    store.setDefault("com.ibm.esc.performance.editor.columns.average", true);
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.average", "removable");
    store.setDefault(fullKey, true);

    // set the prompt default value
    store.setDefault("com.ibm.esc.performance.prompt", true);
  }

  /**
   * Sets the specified preferences with all default values
   * 
   * @param preferences
   */
  public static void initializeDefaultPreferences(
      IEclipsePreferences preferences) {
    // Writes the same values as strings. Keep both variants in step when a default changes. put
    // writes into whichever node is passed, so the values act as defaults only if that node is a
    // default-scope node.
    String fullKey;

    // set the class name default values
    preferences.put("com.ibm.esc.performance.editor.columns.class", "true");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.class", "removable");
    preferences.put(fullKey, "false");

    // set the method default values
    preferences.put("com.ibm.esc.performance.editor.columns.method", "true");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.method", "removable");
    preferences.put(fullKey, "false");

    // the CPU column value
    preferences.put("com.ibm.esc.performance.editor.columns.cpu", "false");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.cpu", "removable");
    preferences.put(fullKey, "true");

    // the CPU percentage column value
    preferences.put("com.ibm.esc.performance.editor.columns.cpu.percentage", "true");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.cpu.percentage", "removable");
    preferences.put(fullKey, "true");

    // the count column values
    preferences.put("com.ibm.esc.performance.editor.columns.count", "false");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.count", "removable");
    preferences.put(fullKey, "true");

    // the count percentage column value
    preferences.put("com.ibm.esc.performance.editor.columns.count.percentage", "true");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.count.percentage", "removable");
    preferences.put(fullKey, "true");

    // finally the average column value
    preferences.put("com.ibm.esc.performance.editor.columns.average", "true");
    fullKey = makeFullKey("com.ibm.esc.performance.editor.columns.average", "removable");
    preferences.put(fullKey, "true");

    // set the prompt default value
    preferences.put("com.ibm.esc.performance.prompt", "true");
  }
}
