package com.ibm.esc.devicekit.gen.metadata.model;

import java.util.Hashtable;
import java.util.Set;

/**
 * Custom manifest entries for one bundle, keyed by bundle name.
 */
public class CustomManifestInformation extends MetaDataInformation {
	private String bundleName;
	private Hashtable customKeys;
	/**
	 * Constructor
	 * 
	 * @param bundleName The bundles's name (id)
	 */
	public CustomManifestInformation(String bundleName) {
		// Manifest entries carry no CML version.
		super(null); // does not have a version
		this.bundleName= bundleName;
		customKeys = new Hashtable();
	}

	/**
	 * @see com.ibm.esc.devicekit.gen.metadata.model.MetaDataInformation#getKey()
	 */
	public String getKey() {
		return bundleName;
	}

	/**
	 * Add a custom manifest entry
	 * 
	 * @param key Manifest key
	 * @param value Manifest value
	 */
	public void addCustomManifestEntry(String key, String value) {
		// A repeated key replaces the earlier value. Hashtable rejects a null key or value with
		// NullPointerException.
		customKeys.put(key, value);
	}
	
	/**
	 * Get all the custom manifest keys
	 * 
	 * @return Array of keys
	 */
	public String[] getCustomManifestKeys() {
		// Key order is unspecified.
		Set keySet = customKeys.keySet();
		String[] result = new String[keySet.size()];
		keySet.toArray(result);
		return result;
	}
	
	/**
	 * Get the value of a custom manifest item
	 * 
	 * @param key The manifest key
	 * @return Manifest value
	 */
	public String getCustomManifestValue(String key) {
		return (String) customKeys.get(key);
	}

}
