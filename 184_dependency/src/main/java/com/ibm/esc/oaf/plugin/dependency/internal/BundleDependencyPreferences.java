package com.ibm.esc.oaf.plugin.dependency.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;

/**
 * Provides access to Bundle Dependency preferences.
 */
public class BundleDependencyPreferences implements IBundleDependencyPreferences {

	//
	// Constants
	//
	private static final boolean DEFAULT_DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER = true;
	private static final String DEFAULT_HOST = "localhost";
	/**
	 * In seconds; the model multiplies by 1000 before sleeping.
	 */
	private static final int DEFAULT_POLL_FREQUENCY = 5;
	/**
	 * Stored as an int default but read through getString, so it comes back as "80".
	 */
	private static final int DEFAULT_PORT = 80;
	private static final boolean DEFAULT_SHOW_ALL_BUNDLES = false;
	private static final String DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER = "displayInstallDependencyServletReminder";
	private static final String HOST = "host";
	private static final String POLL_FREQUENCY = "pollFrequency";
	/**
	 * These strings are keys in the stored preferences. Renaming one orphans values already saved
	 * under it.
	 */
	private static final String PORT = "portPreference";
	private static final String SHOW_ALL_BUNDLES = "showAllBundles";

	//
	// Data members
	//
	private Preferences model;

	//
	// Constructs BundleDependencyPreferences instance using given model.
	//
	public BundleDependencyPreferences(Preferences model) {
		// Defaults are registered here, so getters return them before any value is saved.
		setModel(model);
	}

	//
	// Returns boolean preference for given key.
	//
	private boolean getBooleanPreference(String key) {
		Preferences model = getModel();
		boolean value = model.getBoolean(key);
		return value;
	}

	//
	// Returns default boolean preference for given key.
	//
	private boolean getDefaultBooleanPreference(String key) {
		Preferences model = getModel();
		boolean value = model.getDefaultBoolean(key);
		return value;
	}

	/**
	 * Returns default for whether the install dependency servlet reminder dialog is displayed.
	 */
	public boolean getDefaultDisplayInstallDependencyServletReminder() {
		boolean value = getDefaultBooleanPreference(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER);
		return value;
	}

	//
	// Returns default host upon which servlet resides.
	//
	public String getDefaultHost() {
		String value = getDefaultStringPreference(HOST);
		return value;
	}

	//
	// Returns default poll frequency.
	//
	public String getDefaultPollFrequency() {
		String value = getDefaultStringPreference(POLL_FREQUENCY);
		return value;
	}

	//
	// Returns default port upon which servlet resides.
	//
	public String getDefaultPort() {
		String value = getDefaultStringPreference(PORT);
		return value;
	}

	//
	// Returns default show all bundles state.
	//
	public boolean getDefaultShowAllBundles() {
		boolean value = getDefaultBooleanPreference(SHOW_ALL_BUNDLES);
		return value;
	}

	//
	// Returns default String preference for given key.
	//
	private String getDefaultStringPreference(String key) {
		Preferences model = getModel();
		String value = model.getDefaultString(key);
		return value;
	}

	/**
	 * Returns whether the install dependency servlet reminder dialog is displayed.
	 */
	public boolean getDisplayInstallDependencyServletReminder() {
		boolean reminder = getBooleanPreference(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER);
		return reminder;
	}

	//
	// Returns host upon which servlet resides.
	//
	public String getHost() {
		String host = getStringPreference(HOST);
		return host;
	}

	//
	// Returns preference model.
	//
	private Preferences getModel() {
		return model;
	}

	//
	// Returns poll frequency.
	//
	public String getPollFrequency() {
		String pollFrequency = getStringPreference(POLL_FREQUENCY);
		return pollFrequency;
	}

	//
	// Returns port upon which servlet resides.
	//
	public String getPort() {
		String port = getStringPreference(PORT);
		return port;
	}

	//
	// Returns preference for show all bundles state.
	//
	public boolean getShowAllBundles() {
		boolean showAllBundles = getBooleanPreference(SHOW_ALL_BUNDLES);
		return showAllBundles;
	}

	//
	// Returns String preference for given key.
	//
	private String getStringPreference(String key) {
		Preferences model = getModel();
		String value = model.getString(key);
		return value;
	}

	//
	// Initializes defaults in model.
	//
	private void initializeDefaults() {
		Preferences model = getModel();
		model.setDefault(HOST, DEFAULT_HOST);
		// The int default is readable as a string, so getDefaultPort returns "80".
		model.setDefault(PORT, DEFAULT_PORT);
		model.setDefault(SHOW_ALL_BUNDLES, DEFAULT_SHOW_ALL_BUNDLES);
		model.setDefault(POLL_FREQUENCY, DEFAULT_POLL_FREQUENCY);
		model.setDefault(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER, DEFAULT_DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER);
	}

	//
	// Is specified String value empty?
	//
	private boolean isEmpty(String value) {
		// Value must be non-null; callers pass it already trimmed.
		if (value.length() == 0) {
			return true;
		}
		return false;
	}

	//
	// Is specified string value free of spaces?
	//
	private boolean isFreeOfSpaces(String value) {
		// Only the space character is checked.
		if (value.indexOf(' ') == -1) {
			return true;
		}
		return false;
	}

	//
	// Retuns if specified host is valid.
	//
	public boolean isValidHost(String host) {
		boolean valid = true;
		// Trimmed first, so " myhost " is valid. A null host throws NullPointerException.
		String value = host.trim();
		valid = valid && !isEmpty(value);
		valid = valid && isFreeOfSpaces(value);
		return valid;
	}

	//
	// Is specified string value valid as an integer and >= minimum?
	//
	private boolean isValidInteger(String value, int minimum) {
		boolean valid = true;
		try {
			int intValue = Integer.parseInt(value);
			// With minimum 1, "0" fails, "08" parses to 8, and "1.5" fails.
			valid = (intValue >= minimum);
		} catch (NumberFormatException e) {
			valid = false;
		}
		return valid;
	}

	//
	// Is specified poll frequency valid?
	//
	public boolean isValidPollFrequency(String pollFrequency) {
		boolean valid = true;
		String value = pollFrequency.trim();
		valid = valid && !isEmpty(value);
		valid = valid && isValidInteger(value, 1);
		return valid;
	}

	//
	// Is specified port valid?
	//
	public boolean isValidPort(String port) {
		boolean valid = true;
		String value = port.trim();
		valid = valid && !isEmpty(value);
		// No upper bound is checked, so "70000" passes.
		valid = valid && isValidInteger(value, 1);
		return valid;
	}

	//
	// Saves preferences for later use.
	//
	public void save() {
		Plugin plugin = BundleDependencyPlugin.getDefault();
		// Saves the plugin's whole preference store through the singleton, not only the keys set
		// here.
		plugin.savePluginPreferences();
	}

	//
	// Sets preference for given key to given boolean value.
	//
	private void setBooleanPreference(String key, boolean value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

	public void setDisplayInstallDependencyServletReminder(boolean displayInstallDependencyServletReminder) {
		setBooleanPreference(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER, displayInstallDependencyServletReminder);
	}

	//
	// Sets host upon which servlet resides.
	//
	public void setHost(String host) {
		// The trimmed value is stored. Invalid input is ignored without notice and the previous
		// value stays.
		String value = host.trim();
		boolean valid = isValidHost(value);
		if (!valid) {
			return;
		}
		setStringPreference(HOST, value);
	}

	//
	// Sets preference model.
	//
	private void setModel(Preferences model) {
		this.model = model;
		// Defaults are registered again whenever a model is set, so every model has them.
		initializeDefaults();
	}

	//
	// Sets poll frequency.
	//
	public void setPollFrequency(String pollFrequency) {
		String value = pollFrequency.trim();
		boolean valid = isValidPollFrequency(value);
		if (!valid) {
			return;
		}
		setStringPreference(POLL_FREQUENCY, value);
	}

	//
	// Sets port upon which servlet resides.
	//
	public void setPort(String port) {
		String value = port.trim();
		boolean valid = isValidPort(value);
		if (!valid) {
			return;
		}
		setStringPreference(PORT, value);
	}

	//
	// Sets preference for show all bundles state.
	//
	public void setShowAllBundles(boolean showAllBundles) {
		setBooleanPreference(SHOW_ALL_BUNDLES, showAllBundles);
	}

	//
	// Sets preference for given key to given String value.
	//
	private void setStringPreference(String key, String value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

}
