package com.ibm.esc.performance.ui;

import com.ibm.esc.performance.group.model.GroupPackageModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * PerformanceUiPlugin is the top level class for the plugin.
 */ 
public class PerformanceUiPlugin extends AbstractUIPlugin
{
  /** 
   * The unique identifier constant of this plug-in.
   */
  public static final String PLUGIN_ID = "com.ibm.esc.performance32.ui";
  /**
   * Shared by all callers. It is loaded once on first request and written back only through
   * savePackageModel.
   */
  private static GroupPackageModel model;

  // The shared instance.
  private static PerformanceUiPlugin plugin;

  // Storage for icons.
  private Hashtable imageDescriptors = null; // lazy initialized

  private ResourceBundle resourceBundle;

  /**
   * Creates a plugin.
   */
  public PerformanceUiPlugin()
  {
    super();
    // Static accessors such as getDefault, getResourceString and getPackageModel rely on this
    // field, which stays null until the platform constructs the plugin.
    plugin = this;
    try
    {
      resourceBundle = ResourceBundle
        .getBundle("com.ibm.esc.performance.ui.PerformanceUiPluginResources");
    }
    catch (MissingResourceException x)
    {
      resourceBundle = null;
    }
  }

  /**
   * Returns the active page, or <code>null</code> if none.
   */
  public static IWorkbenchPage getActivePage()
  {
    return getDefault().internalGetActivePage();
  }

  /**
   * Returns the active shell.
   */
  public static Shell getActiveWorkbenchShell()
  {
    return getActivePage().getWorkbenchWindow().getShell();
  }

  /**
   * Returns the shared instance.
   */
  public static PerformanceUiPlugin getDefault()
  {
    return plugin;
  }

  /**
   * Gets a cached copy of the package model
   */
  public static GroupPackageModel getPackageModel()
  {
    // The first call reads stored settings or builds the built-in groups. Later calls return the
    // same instance, so edits to it are seen everywhere.
    if (model == null)
    {
      model = PerformancePreferences.loadStoredPackageModel();
    }
    return model;
  }

  /**
   * Returns a resource string corresponding to the given key.
   * 
   * @param key
   *            a resources string key
   * 
   * @return a resource string
   */
  public static String getResourceString(String key)
  {
    ResourceBundle bundle = PerformanceUiPlugin.getDefault()
      .getResourceBundle();
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      // Falls back to the key itself, so a missing entry shows its key text instead of failing.
      return key;
    }
  }
  
  /**
   * Looks up makeFullKey(preferenceValue, preferenceKey); "x" and "default" give the key
   * "x.default".
   */
  public static String getResourceString(String preferenceValue, String preferenceKey)
  {
    String preferenceFullKey = PerformancePreferences.makeFullKey(preferenceValue, preferenceKey);
    return getResourceString(preferenceFullKey);
  }
  


  /**
   * Returns the comma separated resource string for the key as an array.
   * 
   * @param key a resources string key
   * @return String[]
   */
  public static String[] getResourceStringAsArray(String key)
  {
    ResourceBundle bundle = PerformanceUiPlugin.getDefault()
      .getResourceBundle();
    try
    {
      String rawValue = bundle.getString(key);
      // Splits like parseEntry: empty tokens are dropped and spaces kept. A missing key gives an
      // empty array, unlike getResourceString, which returns the key.
      StringTokenizer st = new StringTokenizer(rawValue, ",");
      String result[] = new String[st.countTokens()];
      int x = 0;
      while (st.hasMoreTokens())
      {
        result[x++] = st.nextToken();
      }
      return result;
    }
    catch (MissingResourceException e)
    {
      return new String[0];
    }
  }

  /**
   * Returns the workspace.
   */
  public static IWorkspace getWorkspace()
  {
    return ResourcesPlugin.getWorkspace();
  }

  /**
   * Flush the package model
   */
  public static void savePackageModel()
  {
    // Loads the model first if it was never requested, so the saved result may be the built-in
    // groups.
    PerformancePreferences.saveModel(getPackageModel());
  }

  /**
   * Helper method to create an image, adds the image descriptor to the registry.
   */
  protected void createImageDescriptor(String id, URL baseURL)
  {
    URL url = null;
    try
    {
      // Resolves against the bundle root, for example "icons/perf/calls_icon.gif".
      url = new URL(baseURL, IPerformanceUiConstants.ICONS_PATH + id);
    }
    catch (MalformedURLException e)
    {
      // ignore
    }
    ImageDescriptor desc = ImageDescriptor.createFromURL(url);
    imageDescriptors.put(id, desc);
  }

  /**
   * Return an image descriptor from the registry.
   */
  public ImageDescriptor getImageDescriptor(String key)
  {
    // The first lookup creates the table and registers every icon. Keys are the file names from
    // IPerformanceUiConstants, and an unknown key gives null.
    if (imageDescriptors == null)
    {
      imageDescriptors = new Hashtable();
      initializeImages();
    }
    return (ImageDescriptor)imageDescriptors.get(key);
  }

  /**
   * Returns the resource bundle for the plugin.
   */
  public ResourceBundle getResourceBundle()
  {
    return resourceBundle;
  }

  /**
   * Internal implementation of <code>getActivePage</code>.
   */
  private IWorkbenchPage internalGetActivePage()
  {
    IWorkbenchWindow window = getWorkbench().getActiveWorkbenchWindow();
    return window == null ? null : window.getActivePage();
  }

  /**
   * Create and register ALL images.
   */
  private void initializeImages()
  {
    // Bundle root entry; icon paths are resolved relative to it.
    URL baseURL = getBundle().getEntry("/");

    createImageDescriptor(IPerformanceUiConstants.CALLERS_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CALLS_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PERF_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PERF_WIZARD, baseURL);
    createImageDescriptor(IPerformanceUiConstants.ERROR_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PACKAGE_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CREATES_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.ARRAY_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PROBLEM_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.THREAD_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.TIME_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.NULL_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_0_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_1_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_2_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_3_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_4_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.PIE_5_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_0_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_1_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_2_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_3_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_4_ICON, baseURL);
    createImageDescriptor(IPerformanceUiConstants.CHART_5_ICON, baseURL);
  }
}
