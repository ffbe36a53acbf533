/*
 * Eclipse plugin class that records itself as a static singleton when the runtime constructs it,
 * then serves as the shared entry point for the dependency code. It builds a new dependency model
 * on each request. It lazily wraps the plugin's preference store in a preferences object on first
 * use. It also writes error entries to the plugin log, tagged with the plugin's unique identifier.
 */
package com.ibm.esc.oaf.plugin.dependency;

import com.ibm.esc.oaf.plugin.dependency.internal.BundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.internal.BundleDependencyPreferences;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;

/**
 * Bundle Dependency plugin.
 */
public class BundleDependencyPlugin extends Plugin {

	//
	// Static data members
	//
	private static BundleDependencyPlugin plugin;

	//
	// Returns BundleDependencyPlugin singleton.
	//
	public static BundleDependencyPlugin getDefault() {
		return plugin;
	}

	//
	// Data members
	//
	private IBundleDependencyPreferences bundleDependencyPreferences;

	//
	// Constructs BundleDependencyPlugin instance.
	//
	public BundleDependencyPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// Until this runs, getDefault returns null; a second construction would replace the stored
		// instance.
		plugin = this;
	}

	//
	// Creates and returns the bundle dependency model.
	//
	public IBundleDependencyModel createBundleDependencyModel() {
		// Each call builds a separate model, which reads its initial settings through
		// getDefault().getPreferences().
		IBundleDependencyModel model = new BundleDependencyModel();
		return model;
	}

	//
	// Creates and initializes plugin preferences.
	//
	private void createBundleDependencyPreferences() {
		Preferences prefs = getPluginPreferences();
		IBundleDependencyPreferences preferences = new BundleDependencyPreferences(prefs);
		setBundleDependencyPreferences(preferences);
	}

	//
	// Returns bundle dependency preferences.
	//
	public IBundleDependencyPreferences getPreferences() {
		// Locking makes concurrent first callers create only one preferences wrapper; later calls
		// skip creation and return the stored object.
		synchronized (this) {
			if (bundleDependencyPreferences == null) {
				createBundleDependencyPreferences();
			}
		}
		return bundleDependencyPreferences;
	}

	//
	// Returns this plugin's unique identifier.
	//
	private String getUniqueIdentifier() {
		IPluginDescriptor descriptor = getDescriptor();
		String id = descriptor.getUniqueIdentifier();
		return id;
	}

	//
	// Logs error to plugin log.
	//
	public void logError(String message, Throwable throwable) {
		String id = getUniqueIdentifier();
		// IStatus.ERROR serves as both the severity and the status code.
		IStatus status = new Status(IStatus.ERROR, id, IStatus.ERROR, message, throwable);
		ILog log = getLog();
		log.log(status);
	}

	//
	// Sets bundle dependency preferences.
	//
	private void setBundleDependencyPreferences(IBundleDependencyPreferences bundleDependencyPreferences) {
		this.bundleDependencyPreferences = bundleDependencyPreferences;
	}

}
