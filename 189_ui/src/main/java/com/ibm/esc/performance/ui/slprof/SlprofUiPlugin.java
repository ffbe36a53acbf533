package com.ibm.esc.performance.ui.slprof;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * SlprofUiPlugin is the top level class of the slprof editors, actions and
 * launch tabs plug-in.
 */
public class SlprofUiPlugin extends AbstractUIPlugin {

	// The shared instance.
	private static SlprofUiPlugin plugin;

	private ResourceBundle resourceBundle;

	/**
	 * Creates the plug-in; the platform makes the one instance.
	 */
	public SlprofUiPlugin() {
		super();
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.esc.performance.ui.slprof.SlprofUiPluginResources"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/**
	 * Returns the active workbench shell.
	 */
	public static Shell getActiveWorkbenchShell() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	/**
	 * Returns the shared instance.
	 */
	public static SlprofUiPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the resource string for the key, or the key itself where the
	 * plug-in's resources hold none.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault() == null ? null : getDefault().getResourceBundle();
		try {
			return bundle != null ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the workspace.
	 */
	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Sets the default columns of the slprof editor and of the compare files.
	 */
	protected void initializeDefaultPreferences(IPreferenceStore store) {
		SlprofPerformancePreferences.initializeDefaultPreferences(store);
	}

	/**
	 * Returns the resource bundle of the plug-in.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
