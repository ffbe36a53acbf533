package com.ibm.esc.performance;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class EjetPerformancePlugin extends AbstractUIPlugin
{

    /**
     * String constant: Plugin ID
     * (value "<code>com.ibm.esc.performance</code>").
     */
    public static final String PLUGIN_ID = "com.ibm.esc.performance"; //$NON-NLS-1$

    /**
     * String constant (value "<code>PsiPreferencePage.</code>")
     * used for the preference name.
     */
    public final static String PREFERENCE_NAME = "PsiPreferencePage."; //$NON-NLS-1$

    /**
     * The single instance of this plugin.
     */
    private static EjetPerformancePlugin plugin;

    /**
     * The plugin's resource bundle. Null if there was a
     * missing resource bundle exception.
     */
    private ResourceBundle resourceBundle;

    /**
     * Adds a PSI method to the list of PSI methods.
     */
    public static void addPsiMethod(
        String className,
        String name,
        String sign
    )
    {
        // Reads the current list, copies it into a table one row longer and stores the result.
        // Duplicate rows are not detected and are appended as given.
        String[][] data = getPsiMethods();
        int size = data.length;
        String[][] newData = new String[size + 1][3];
        System.arraycopy(data, 0, newData, 0, size);
        newData[size][0] = className;
        newData[size][1] = name;
        newData[size][2] = sign;
        setPsiMethods(newData);
    }

    /**
     * Returns the single instance of the plugin class.
     *
     * @return the single instance of the plugin class
     */
    public static EjetPerformancePlugin getDefault()
    {
        return plugin;
    }

    /**
     * Returns the default list of PSI methods.
     *
     * @return the 2-dim 3-col table containing default PSI methods
     */
    public static String[][] getDefaultPsiMethods() {
        // Each row holds a class name with '/' separators, a method name and a JVM method
        // descriptor. A new array is built on every call, so callers may modify it.
        String[][] data = {
        	
            { "java/lang/StringBuffer", "ensureCapacityImpl", "(I)V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            { "java/util/Vector", "growByOne", "()V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            { "java/util/Vector", "growBy", "(I)V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            { "java/util/Hashtable", "rehash", "()V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            { "java/util/HashMap", "rehash", "()V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            { "java/io/FileInputStream", "read", "()I" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            { "java/net/SocketInputStream", "read", "()I" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            { "java/io/FileOutputStream", "write", "(I)V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            { "java/net/SocketOutputStream", "write", "(I)V" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        };
        return data;
    }

    /**
     * Returns the string representation of the default list of PSI methods.
     * @return the string representation of the default list of PSI methods
     */
    public static String getDefaultPsiMethodsString()
    {
        return getPsiMethodsString(getDefaultPsiMethods());
    }

    /**
     * Returns the list of PSI methods.
     */
    public static String[][] getPsiMethods()
    {
        String[][] psiMethods = new String[0][3];
        try
        {
            EjetPerformancePlugin plugin = getDefault();
            IPreferenceStore store = plugin.getPreferenceStore();
            // Stored form: rows separated by spaces, fields by commas. Values containing either
            // separator cannot be read back.
            String data = store.getString(PREFERENCE_NAME + "PsiMethods"); //$NON-NLS-1$
            // A missing or empty setting yields the defaults, so saving an empty list also reads
            // back as the defaults.
            if ((data == null) || (data.length() == 0))
                psiMethods = getDefaultPsiMethods();
            else
            {
                StringTokenizer tokenizer = new StringTokenizer(data, " "); //$NON-NLS-1$
                int size = tokenizer.countTokens();
                psiMethods = new String[size][3];
                int i = 0;
                while (tokenizer.hasMoreTokens())
                {
                    String line = tokenizer.nextToken();
                    StringTokenizer lineTokenizer = new StringTokenizer(line, ","); //$NON-NLS-1$
                    // A row with fewer than three fields throws here. Extra fields beyond the
                    // third are ignored.
                    psiMethods[i][0] = lineTokenizer.nextToken();
                    psiMethods[i][1] = lineTokenizer.nextToken();
                    psiMethods[i][2] = lineTokenizer.nextToken();
                    i++;
                }
            }
        } catch (Exception e)
        {
            psiMethods = getDefaultPsiMethods();
        }
        return psiMethods;
    }

    /**
     * Returns the string representation of the list of PSI methods.
     * @param data the 2-dim 3-col table containing PSI methods
     * @return the string representation of the list of PSI methods
     */
    public static String getPsiMethodsString(String[][] data) {
        // Inverse of getPsiMethods: {{"a","b","()V"},{"c","d","(I)V"}} becomes "a,b,()V c,d,(I)V".
        // An empty table gives "". Every row needs at least three entries.
        StringBuffer buffer = new StringBuffer(1024);
        int size = data.length;
        for (int i = 0; i < size; i++)
        {
            if (i > 0)
                buffer.append(' ');
            for (int j = 0; j < 3; j++)
            {
                if (j > 0)
                    buffer.append(',');
                buffer.append(data[i][j]);
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     *
     * @param key the key
     * @return the string
     */
    public static String getResourceString(String key)
    {
        // getDefault() is dereferenced outside the try, so calling this before the plugin is
        // constructed throws.
        ResourceBundle bundle = getDefault().getResourceBundle();
        try
        {
            // A missing bundle or a missing key both fall back to returning the key itself.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e)
        {
            return key;
        }
    }

    /**
     * Returns the workspace instance.
     *
     * @return the workspace instance
     */
    public static IWorkspace getWorkspace()
    {
        return ResourcesPlugin.getWorkspace();
    }

    /**
     * Sets the list of PSI methods.
     */
    public static void setPsiMethods(String[][] newData)
    {
        String string = getPsiMethodsString(newData);
        // There is no fallback here. The plugin instance must exist, or the preference store
        // cannot be reached.
        EjetPerformancePlugin plugin = getDefault();
        IPreferenceStore store = plugin.getPreferenceStore();
        store.setValue(PREFERENCE_NAME + "PsiMethods", string); //$NON-NLS-1$
    }

    /**
     * Creates the plugin and caches its default instance.
     */
    public EjetPerformancePlugin()
    {
        // Stored before anything else so the static helpers can reach the instance through
        // getDefault().
        plugin = this;
        try
        {
            resourceBundle =
                ResourceBundle.getBundle("com.ibm.esc.performance.PerformancePluginResources"); //$NON-NLS-1$
        } catch (MissingResourceException x)
        {
            // A missing bundle is tolerated. getResourceString then returns keys unchanged.
            resourceBundle = null;
        }
    }

    public ResourceBundle getResourceBundle()
    {
        return resourceBundle;
    }

    /** (non-Javadoc)
     * Method declared on Plugin.
     * @param context
     * @throws Exception
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start( BundleContext context ) throws Exception
    {
        // Framework startup runs first, so the message is printed only after the plugin is active.
        super.start( context );
        System.out.println("EjetPerformancePlugin.start"); //$NON-NLS-1$
    }

    /** (non-Javadoc)
     * Method declared on Plugin.
     * @param context
     * @throws Exception
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop( BundleContext context ) throws Exception
    {
        System.out.println("EjetPerformancePlugin.stop"); //$NON-NLS-1$
        // The message is printed before the framework tears the plugin down.
        super.stop( context );
    }
}
