package com.ibm.esc.devicekit.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Access to the Device Kit UI preferences.
 * 
 */
public class DeviceKitUiPreferences {

	public static final String VALIDATE_SCHEMA_KEY = "schema";

	/**
	 * Empty arrays produce empty default strings through makePrefString.
	 */
	public static final String[] DEF_DEV_SUPERS = {};

	public static final String[] DEF_TRAN_SUPERS = {};

	public static final String[] DEF_TRAN_SERVICES = {"matrix.example.matrix.lcd.transport.service.MatrixLcdTransportService"};

	public static final String[] DEF_TRAN_IMPLS = {"matrix.example.matrix.lcd.transport.MatrixLcdTransport"};

	/**
	 * Retrieve the preference store associated with this plugin.
	 * 
	 * @return The Eclipse preference store.
	 */
	public static IPreferenceStore getStore() {
		AbstractUIPlugin plugin = DeviceKitUiPlugin.getDefault();
		return plugin.getPreferenceStore();
	}

	/**
	 * Init the default preferences from those required by the devices.
	 * 
	 * 
	 */
	public static void initDefaultPreferences() {
		IPreferenceStore store = getStore();
		store.setDefault("packagebase",
				"com.mycompany");
		store.setDefault("vendor",
				"My Company");
		store.setDefault("version",
				"3.3.0");
		store.setDefault("format", true);
		store.setDefault("organizeImports", true);
		store.setDefault(VALIDATE_SCHEMA_KEY, true);
		store.setDefault("iveattrs", false);
		store.setDefault("iveRes", false);
		// The later setDefault for "device.superclass" replaces this one. Both come from
		// DEF_DEV_SUPERS, so the default is "".
		store.setDefault("device.superclass",
				makePrefString(buildSuperClassList()));
		// Transport
		store.setDefault("transport.superclass",
				makePrefString(DEF_TRAN_SUPERS));
		store.setDefault("transport.service",
				makePrefString(buildTransportServiceList()));
		store.setDefault("transport.implementation",
				makePrefString(buildTransportImplementationList()));
		store.setDefault("create.test", true);
		store.setDefault("device.superclass",
				makePrefString(DEF_DEV_SUPERS));
		store.setDefault("classpath.locations",
				makePrefString(getDefaultClasspathLocations()));
		store.setDefault("classpath.search.projects", true);
	}

	/**
	 * Turn a String array into a comma-separated string.
	 * 
	 * @param entries
	 * @return A comma-delimited string.
	 */
	protected static String makePrefString(String[] entries) {
		// 30 characters per entry is only an initial capacity hint. An empty array yields "".
		StringBuffer result = new StringBuffer(entries.length * 30);
		for (int i = 0; i < entries.length; ++i) {
			// Entries must not contain commas, or parsePrefArray will split them into several
			// values.
			if (i > 0) {
				result.append(",");
			}
			result.append(entries[i]);
		}
		return result.toString();
	}

	/**
	 * Get the default string array for the pref with the supplied key.
	 * 
	 * @param key
	 * @return The array of strings that represent the default value for key.
	 */
	public static String[] getDefault(String key) {
		IPreferenceStore store = getStore();
		String pref = store.getDefaultString(key);
		// An empty default string parses to a zero-length array.
		return (pref != null) ? parsePrefArray(pref) : new String[0];
	}

	/**
	 * Retrieves the default value for this boolean key. If a boolean is added
	 * to the store the key and value must be added to
	 * {@link #initDefaultPreferences()}.
	 * 
	 * @param key
	 * @return <b>true</b> if the default value assigned to key is true, <b>false</b> otherwise.
	 */
	public static boolean getDefaultBoolean(String key) {
		IPreferenceStore store = getStore();
		boolean pref = store.getDefaultBoolean(key);
		return pref;
	}

	public static String getPreferenceString(String key) {
		IPreferenceStore store = getStore();
		return store.getString(key);
	}

	public static boolean getPreferenceBoolean(String key) {
		IPreferenceStore store = getStore();
		return store.getBoolean(key);
	}

	/**
	 * Parse an array from a comma delimited set of values.
	 * 
	 * @param string
	 * @return The <b>String[]</b> of preference values.
	 */
	public static String[] parsePrefArray(String string) {
		// StringTokenizer skips empty fields, so "a,,b" gives {"a","b"} and "" gives an empty
		// array. The result size comes from countTokens, so it matches the loop.
		StringTokenizer tokens = new StringTokenizer(string, ",");
		String[] result =
			new String[tokens.countTokens()];
		int idx = 0;
		while (tokens.hasMoreTokens()) {
			String next = tokens.nextToken();
			result[idx] = next;
			++idx;
		}
		return result;
	}

	/**
	 * Answer the list of default transport services.
	 * 
	 * @return The array of default transport services.
	 */
	public static String[] buildTransportServiceList() {
		// Returns the shared static array itself, so writing into it changes the default for every
		// later caller.
		return DEF_TRAN_SERVICES;
	}

	/**
	 * Answer the list of default transport implementations.
	 * 
	 * @return The array of default transport implementation.
	 */
	public static String[] buildTransportImplementationList() {
		return DEF_TRAN_IMPLS;
	}

	/**
	 * Answer the list of default Devices super classes.
	 * 
	 * @return The array of default super classes.
	 */
	public static String[] buildSuperClassList() {
		return DEF_DEV_SUPERS;
	}

	/**
	 * Compute the default classpath location values.
	 * 
	 * @return The default classpath search locations.
	 */
	public static String[] getDefaultClasspathLocations() {
		// Order follows the variable names as JavaCore returns them. Each existing variable path
		// is added, followed by its "bundlefiles" subdirectory when that exists.
		String[] varNames = JavaCore.getClasspathVariableNames();
		List list = new ArrayList();
		for (int i = 0; i < varNames.length; ++i) {
			String name = varNames[i];
			IPath path = JavaCore.getClasspathVariable(name);
			// Variables whose path is not on disk are left out entirely.
			if ((path != null) && path.toFile().exists()) {
				String fullPath = path.makeAbsolute().toString();
				list.add(fixSlashes(fullPath));
				File f = new File(fullPath);
				if (f.exists()) {
					f = new File(f, "bundlefiles");
					if (f.exists()) {
						list.add(fixSlashes(f.getAbsolutePath()));
					}
				}
			}
		}
		String[] result = new String[list.size()];
		list.toArray(result);
		return result;
	}

	/**
	 * Convert back slashes to forward slashes.
	 * 
	 * @param val
	 * @return The converted path.
	 */
	public static String fixSlashes(String val) {
		// Stored paths use forward slashes on every platform, so preference strings compare the
		// same on Windows and elsewhere.
		return val.replace('\\', '/');
	}

	public static void setPreference(String pref, String[] values) {
		// Stored as one comma-joined string. Read it back with parsePrefArray.
		setPreference(pref, makePrefString(values));
	}

	/**
	 * Set the value of the preference indicated by &quot;name&quot;.
	 * 
	 * @param name
	 *            The name of the preference.
	 * @param value
	 *            The value to associate with the preference name.
	 */
	public static void setPreference(String name, boolean value) {
		IPreferenceStore store = getStore();
		store.setValue(name, value);
	}

	/**
	 * Set the value of the preference indicated by &quot;name&quot;.
	 * 
	 * @param name
	 *            The name of the preference.
	 * @param value
	 *            The value to associate with the preference name.
	 */
	public static void setPreference(String name, String value) {
		IPreferenceStore store = getStore();
		store.setValue(name, value);
	}

	/**
	 * Answer whether the element should be validated against a schema.
	 * 
	 * @return <i>true</i> if it should be validated, <i>false </i> otherwise.
	 */
	public static final boolean validateAgainstSchema() {
		// Defaults to true through initDefaultPreferences.
		return getPreferenceBoolean(VALIDATE_SCHEMA_KEY);
	}
}
