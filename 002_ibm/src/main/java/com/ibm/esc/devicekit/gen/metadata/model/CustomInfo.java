package com.ibm.esc.devicekit.gen.metadata.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds user-made manifest entries and type members, kept in insertion order.
 */
public class CustomInfo  {
	private List customManifests;
	private List customTypes = new ArrayList();
	
	/**
	 * Constructor
	 *
	 */
	public CustomInfo() {
		super();
		customManifests = new ArrayList();
	}
	
	/**
	 * Add a manifest's custom information to the custom info store
	 * 
	 * @param bundleName Bundle's name (ID)
	 * @return a new custom manifest info object
	 */
	public CustomManifestInformation addCustomManifestInformation(String bundleName) {
		CustomManifestInformation manifestInfo = new CustomManifestInformation(bundleName);
		customManifests.add(manifestInfo);
		return manifestInfo;
	}

	/**
	 * Add a type's custom information to the custom info store
	 * 
	 * @param packageName The package name
	 * @param typeName The type name
	 * @return a new custom type information object
	 */
	public CustomTypeInformation addCustomTypeInformation(String packageName, String typeName) {
		CustomTypeInformation typeInfo = new CustomTypeInformation(packageName, typeName);
		customTypes.add(typeInfo);
		return typeInfo;
	}
	
	/**
	 * Get all the custom manifest informations
	 * 
	 * @return an array of all the custom manifest informations
	 */
	public CustomManifestInformation[] getManifests() {
		CustomManifestInformation[] result = new CustomManifestInformation[customManifests.size()];
		customManifests.toArray(result);
		return result;
	}
	
	/**
	 * Get the custom manifest information for the given bundle
	 * 
	 * @param bundleName
	 * @return The custom manifest information, null if not found
	 */
	public CustomManifestInformation getManifestInformation (String bundleName) {
		// Linear scan over a copy, so lookups cost O(n) each.
		CustomManifestInformation[] manifests = getManifests();
		for(int i = 0;i<manifests.length;i++) {
			CustomManifestInformation info = manifests[i];
			if (info.getKey().equals(bundleName)) {
				return info;
			}
		}
		return null;
	}
	
	/**
	 * Get a custom type information
	 * 
	 * @param packageName
	 * @param typeName
	 * @return The custom type information
	 */
	public CustomTypeInformation getTypeInformation(String packageName, String typeName) {
		CustomTypeInformation[] types = getTypes();
		for(int i = 0;i<types.length;i++) {
			CustomTypeInformation info = types[i];
			if (info.getPackageName().equals(packageName)) {
				if (info.getTypeName().equals(typeName)) {
					return info;
				}					
			}
		}
		return null;
	}
	
	/**
	 * Get all the type information
	 * 
	 * @return Array of type information objects
	 */
	public CustomTypeInformation[] getTypes() {
		CustomTypeInformation[] result = new CustomTypeInformation[customTypes.size()];
		customTypes.toArray(result);
		return result;
	}
}
