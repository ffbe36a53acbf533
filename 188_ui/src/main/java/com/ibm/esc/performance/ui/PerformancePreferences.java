/*
 * Reads, writes and seeds the settings behind the performance views: default preference values for
 * editor columns, and a model of package groups, each with a name, background color, foreground
 * color and package list. The group model is kept in the plugin's dialog settings as four parallel
 * string arrays (names, colors, foreground, packages), with comma-separated entries split by
 * parseEntry. loadStoredPackageModel rebuilds the model from those arrays, or falls back to the
 * built-in groups of initDefaultModel, and saveModel writes all four back under the same keys.
 * Every stored key is built by makeFullKey as root, a dot, then child.
 */
package com.ibm.esc.performance.ui;

import com.ibm.esc.performance.group.model.GroupPackageModel;

import java.util.StringTokenizer;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Controlling important preferences. 
 */
public class PerformancePreferences
{

  /**
   * Joins the elements with commas and no spaces: {"a","b","c"} gives "a,b,c", an empty array
   * gives "", and a null element is written as "null". parseEntry undoes this only when no element
   * is empty or contains a comma, because StringTokenizer drops empty tokens.
   */
  protected static String convertToString(String[] sa)
  {
    // Thirty characters per element is only a starting size; the buffer grows if the text is
    // longer.
    StringBuffer sb = new StringBuffer(sa.length * 30);

    for (int sax = 0; sax < sa.length; sax++)
    {
      // The separator goes before every element except the first, so there is never a leading or
      // trailing comma.
      if (sax > 0)
      {
        sb.append(',');
      }
      sb.append(sa[sax]);
    }

    return sb.toString();
  }

  /**
   * These accessors only delegate to the store they are given; the overloads without a store use
   * the plugin's own store from getDefaultPreferenceStore.
   */
  public static boolean getBoolean(String key, IPreferenceStore preferenceStore)
  {
    return preferenceStore.getBoolean(key);
  }
  
  public static boolean getDefaultBoolean(String key)
  {
    IPreferenceStore store = getDefaultPreferenceStore();
    return getDefaultBoolean(key, store);
  }
  
  public static boolean getDefaultBoolean(String key,
                    IPreferenceStore store)
  {
    return store.getDefaultBoolean(key);
  }
  
  protected static IPreferenceStore getDefaultPreferenceStore()
  {
    // getDefault returns the instance saved by the PerformanceUiPlugin constructor, so this fails
    // with a NullPointerException if called before the plugin object exists.
    return PerformanceUiPlugin.getDefault().getPreferenceStore();
  }

  public static String getDefaultString(String key)
  {
    IPreferenceStore store = getDefaultPreferenceStore();
    return getDefaultString(key, store);
  }

  public static String getDefaultString(String key,
    IPreferenceStore store)
  {
    return store.getDefaultString(key);
  }

  public static int getInt(String key, IPreferenceStore preferenceStore)
  {
    return preferenceStore.getInt(key);
  }

  /**
   * Fills the model with the built-in package groups and their colors.
   * 
   * @param model the model to fill
   */
  public static void initDefaultModel(GroupPackageModel model)
  {
    // default package(s)
    String name1 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.default");
    // If the packages key is missing from the bundle, getResourceString returns the key itself,
    // which has no commas, so the group ends up with that key text as its only package.
    String[] entry1 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.default.default.packages"));
    // Background and font colors are each three numeric strings, in the order of the variables
    // named red, green and blue; every group in this method uses 0,0,0 for the font.
    String sysRed = "240";
    String sysGreen = "240";
    String sysBlue = "240";
    String fontRed1 = "0";
    String fontGreen1 = "0";
    String fontBlue1 = "0";
    String[] color1 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] font1 = new String[]
    {
      fontRed1, fontGreen1, fontBlue1
    };
    // Twelve groups are added in total, one block after another in the order written: default,
    // jre, jre.net, jre.io, org, osgi, ibm, esc, oaf, oti, smf, pvc.
    model.addEntry(name1, color1, font1,
                   entry1);

    // jre package(s)
    String name2 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jre");
    String[] entry2 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jre.default.packages"));
    // Reassigning sysRed, sysGreen and sysBlue does not change earlier groups, because each color
    // array already holds its own references to the strings it was built from.
    sysRed = "220";
    sysGreen = "220";
    sysBlue = "220";
    String fontRed2 = "0";
    String fontGreen2 = "0";
    String fontBlue2 = "0";
    String[] color2 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] font2 = new String[]
    {
      fontRed2, fontGreen2, fontBlue2
    };
    model.addEntry(name2, color2, font2,
                   entry2);
    // end jre

    // jre.net package(s)
    String namej2 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jrenet");
    String[] entryj2 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jrenet.default.packages"));
    sysRed = "207";
    sysGreen = "207";
    sysBlue = "207";
    String fontRedj2 = "0";
    String fontGreenj2 = "0";
    String fontBluej2 = "0";
    String[] colorj2 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj2 = new String[]
    {
      fontRedj2, fontGreenj2, fontBluej2
    };
    model.addEntry(namej2, colorj2, fontj2,
                   entryj2);
    // end jre.net

    // jre.io package(s)
    String namej3 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jreio");
    String[] entryj3 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.jreio.default.packages"));
    sysRed = "192";
    sysGreen = "192";
    sysBlue = "192";
    String fontRedj3 = "0";
    String fontGreenj3 = "0";
    String fontBluej3 = "0";
    String[] colorj3 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj3 = new String[]
    {
      fontRedj3, fontGreenj3, fontBluej3
    };
    model.addEntry(namej3, colorj3, fontj3,
                   entryj3);
    // end jre.io

    // org package(s)
    String namej4 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.org");
    String[] entryj4 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.org.default.packages"));
    // The org and osgi groups both get 128,255,128, so they share the same background color.
    sysRed = "128";
    sysGreen = "255";
    sysBlue = "128";
    String fontRedj4 = "0";
    String fontGreenj4 = "0";
    String fontBluej4 = "0";
    String[] colorj4 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj4 = new String[]
    {
      fontRedj4, fontGreenj4, fontBluej4
    };
    model.addEntry(namej4, colorj4, fontj4,
                   entryj4);
    // end org

    // osgi package(s)
    String namej5 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.osgi");
    String[] entryj5 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.osgi.default.packages"));
    sysRed = "128";
    sysGreen = "255";
    sysBlue = "128";
    String fontRedj5 = "0";
    String fontGreenj5 = "0";
    String fontBluej5 = "0";
    String[] colorj5 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj5 = new String[]
    {
      fontRedj5, fontGreenj5, fontBluej5
    };
    model.addEntry(namej5, colorj5, fontj5,
                   entryj5);
    // end osgi

    // ibm package(s)
    String namej6 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.ibm");
    String[] entryj6 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.ibm.default.packages"));
    sysRed = "128";
    sysGreen = "255";
    sysBlue = "255";
    String fontRedj6 = "0";
    String fontGreenj6 = "0";
    String fontBluej6 = "0";
    String[] colorj6 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj6 = new String[]
    {
      fontRedj6, fontGreenj6, fontBluej6
    };
    model.addEntry(namej6, colorj6, fontj6,
                   entryj6);
    // end ibm

    // esc package(s)
    String namej7 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.esc");
    String[] entryj7 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.esc.default.packages"));
    sysRed = "193";
    sysGreen = "235";
    sysBlue = "255";
    String fontRedj7 = "0";
    String fontGreenj7 = "0";
    String fontBluej7 = "0";
    String[] colorj7 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj7 = new String[]
    {
      fontRedj7, fontGreenj7, fontBluej7
    };
    model.addEntry(namej7, colorj7, fontj7,
                   entryj7);
    // end esc

    // oaf package(s)
    String namej8 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.oaf");
    String[] entryj8 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.oaf.default.packages"));
    sysRed = "128";
    sysGreen = "128";
    sysBlue = "255";
    String fontRedj8 = "0";
    String fontGreenj8 = "0";
    String fontBluej8 = "0";
    String[] colorj8 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj8 = new String[]
    {
      fontRedj8, fontGreenj8, fontBluej8
    };
    model.addEntry(namej8, colorj8, fontj8,
                   entryj8);
    // end oaf

    // oti package(s)
    String namej9 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.oti");
    String[] entryj9 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.oti.default.packages"));
    sysRed = "213";
    sysGreen = "213";
    sysBlue = "234";
    String fontRedj9 = "0";
    String fontGreenj9 = "0";
    String fontBluej9 = "0";
    String[] colorj9 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj9 = new String[]
    {
      fontRedj9, fontGreenj9, fontBluej9
    };
    model.addEntry(namej9, colorj9, fontj9,
                   entryj9);
    // end oti

    // smf package(s)
    String namej10 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.smf");
    String[] entryj10 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.smf.default.packages"));
    sysRed = "185";
    sysGreen = "255";
    sysBlue = "255";
    String fontRedj10 = "0";
    String fontGreenj10 = "0";
    String fontBluej10 = "0";
    String[] colorj10 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj10 = new String[]
    {
      fontRedj10, fontGreenj10, fontBluej10
    };
    model.addEntry(namej10, colorj10, fontj10,
                   entryj10);
    // end smf

    // pvc package(s)
    String namej11 = PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.pvc");
    String[] entryj11 = parseEntry(PerformanceUiPlugin
      .getResourceString("com.ibm.esc.performance.pvc.default.packages"));
    sysRed = "195";
    sysGreen = "255";
    sysBlue = "255";
    String fontRedj11 = "0";
    String fontGreenj11 = "0";
    String fontBluej11 = "0";
    String[] colorj11 = new String[]
    {
      sysRed, sysGreen, sysBlue
    };
    String[] fontj11 = new String[]
    {
      fontRedj11, fontGreenj11, fontBluej11
    };
    model.addEntry(namej11, colorj11, fontj11,
                   entryj11);
    // end pvc

  }

  /**
   * Writes the default column and prompt preferences into the given node.
   */
  public static void initializeDefaultPreferences(IEclipsePreferences defaultNode)
  {
    // Column IDs come from one comma-separated resource string; if that key is missing,
    // getResourceStringAsArray returns an empty array and no column defaults are written.
    String[] columns = PerformanceUiPlugin
      .getResourceStringAsArray("com.ibm.esc.performance.editor.all.columns");
    // initialize columns for Performance Editor[s]

    for (int cx = 0; cx < columns.length; cx++)
    {
      // For a column ID such as col, the keys are col.default and col.removable, and each is used
      // both to look up the bundle value and as the preference name, so preference names match
      // bundle keys.
      String defaultPrefKey = makeFullKey(columns[cx], "default");
      String removablePrefKey = makeFullKey(columns[cx], "removable");
      String defaultValue = PerformanceUiPlugin
        .getResourceString(defaultPrefKey);
      // A missing bundle value falls back to the key text itself, and that text is then stored as
      // the preference value.
      String removeableValue = PerformanceUiPlugin
        .getResourceString(removablePrefKey);
      defaultNode.put(defaultPrefKey, defaultValue);
      defaultNode.put(removablePrefKey, removeableValue);
    }

    // boolean value(s)
    defaultNode.put("com.ibm.esc.performance.prompt", "true");
  }

  /**
   * Builds a new model on every call; PerformanceUiPlugin.getPackageModel keeps the result in a
   * static field so that later callers share one instance.
   */
  protected static GroupPackageModel loadStoredPackageModel()
  {
    GroupPackageModel model = new GroupPackageModel();
    IDialogSettings dialogSettings = PerformanceUiPlugin
      .getDefault().getDialogSettings();
    // load names from properties
    String key = makeFullKey("com.ibm.esc.preference.package.model",
                             "names");
    // IDialogSettings.getArray returns null when nothing was stored under the key, and that null
    // is what selects the built-in groups.
    String[] names = dialogSettings.getArray(key);
    if (names != null)
    {
      // load colors from properties
      key = makeFullKey("com.ibm.esc.preference.package.model", "colors");
      String[] colors = dialogSettings.getArray(key);

      // load foreground colors from properties
      key = makeFullKey("com.ibm.esc.preference.package.model", "foreground");
      String[] foreground = dialogSettings.getArray(key);

      // If names are stored but foreground is not, the stored names and colors are ignored and the
      // model gets only the built-in groups.
      if (foreground == null)
      {
        // first time application starts
        initDefaultModel(model);
        return model;
      }

      // load packages from properties
      key = makeFullKey("com.ibm.esc.preference.package.model", "packages");
      String[] packages = dialogSettings.getArray(key);
      // populateModel indexes the colors, foreground and packages arrays by position in names, so
      // all three must have at least as many entries as names.
      populateModel(model, names, colors, foreground, packages);
    }
    else
    {
      // first time application starts
      initDefaultModel(model);
    }

    // The model returned here has either the stored groups or the built-in ones, never both.
    return model;
  }

  /**
   * Splits a comma separated entry.
   * 
   * @param entry the comma separated text
   * @return the tokens of the entry
   */
  private static String[] parseEntry(String entry)
  {
    // StringTokenizer skips empty tokens and does not trim, so "a,,b" gives {"a","b"}, "a, b"
    // gives {"a"," b"}, and an empty string gives an empty array.
    StringTokenizer st = new StringTokenizer(entry, ",");
    // countTokens sizes the array exactly, so the loop below fills every slot and leaves none
    // null.
    String result[] = new String[st.countTokens()];
    int x = 0;
    while (st.hasMoreTokens())
    {
      result[x++] = st.nextToken();
    }
    return result;
  }

  /**
   * Adds one model entry per stored name.
   * 
   * @param model the model to fill
   * @param names the group names
   * @param colors the comma separated background colors
   * @param foreground the comma separated foreground colors
   * @param packages the comma separated packages
   */
  private static void populateModel(GroupPackageModel model,
    String[] names,
    String[] colors, String[] foreground, String[] packages)
  {
    // The loop length comes from names alone; entry x of each other array is split into tokens, so
    // colors[x] "240,240,240" becomes {"240","240","240"}.
    for (int x = 0; x < names.length; x++)
    {
      String[] color = parseEntry(colors[x]);
      String[] packagez = parseEntry(packages[x]);
      String[] fg = parseEntry(foreground[x]);
      // The argument order is the same as in initDefaultModel: background color, then foreground
      // color, then packages.
      model.addEntry(names[x],
                     color, fg, packagez);
    }
  }

  /**
   * Uses the same four keys that loadStoredPackageModel reads, so the arrays written here are what
   * the next load passes to populateModel.
   */
  protected static void saveModel(GroupPackageModel model)
  {
    IDialogSettings dialogSettings = 
      PerformanceUiPlugin.getDefault().getDialogSettings();

    // store the names
    String key = makeFullKey("com.ibm.esc.preference.package.model", "names");
    // Names are written before the other arrays; the loader relies on the entries in all four
    // arrays lining up by index.
    dialogSettings.put(key, model.getNames());

    // store the colors
    key = makeFullKey("com.ibm.esc.preference.package.model", "colors");
    dialogSettings.put(key, model.getColors());

    // store the foreground colors
    key = makeFullKey("com.ibm.esc.preference.package.model", "foreground");
    dialogSettings.put(key, model.getForeground());

    // store the packages
    key = makeFullKey("com.ibm.esc.preference.package.model", "packages");
    String[] packages = model.getPackages();
    dialogSettings.put(key, packages);
  }

  public static void setBoolean(String key, boolean value, IPreferenceStore preferenceStore)
  {
    // Writes to the given store, not to the defaults, so getDefaultBoolean still returns the
    // original default afterwards.
    preferenceStore.setValue(key, value);
  }

  // utility

  public static final boolean makeBoolean(String preferenceValue)
  {
    // Boolean(String) is true only for "true" in any letter case; null, "yes" or "1" all give
    // false.
    Boolean b = new Boolean(preferenceValue);
    return b.booleanValue();
  }

  public static String makeFullKey(String root, String child)
  {
    // The buffer is sized exactly for root, the dot and child; a null root or child throws a
    // NullPointerException here.
    StringBuffer sb = new StringBuffer(root.length() + child.length() + 1);
    sb.append(root);
    sb.append(".");
    sb.append(child);
    // makeFullKey("com.ibm.esc.preference.package.model", "names") returns
    // "com.ibm.esc.preference.package.model.names".
    return sb.toString();
  }
}
