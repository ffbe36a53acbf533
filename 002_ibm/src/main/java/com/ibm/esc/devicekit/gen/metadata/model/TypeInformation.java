package com.ibm.esc.devicekit.gen.metadata.model;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;

public abstract class TypeInformation extends MetaDataInformation {
	private String packageName;
	private String typeName;

	/**
	 * Constructor
	 * 
	 * @param packageName The package of this type
	 * @param typeName The type name for this type
	 * @param cmlVersion The CML version of this type
	 */
	public TypeInformation(String packageName, String typeName, String cmlVersion) {
		super(cmlVersion);
		this.packageName = packageName;
		this.typeName = typeName;
	}

	/**
	 * Returns the package name.
	 * 
	 * @return String The package name.
	 */
	public String getPackageName() {
		return packageName;
	}
	/**
	 * Returns the typeName.
	 * @return String The type name.
	 */
	public String getTypeName() {
		return typeName;
	}
	/**
	 * Set the package name.
	 * 
	 * @param packageName The package name to set.
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	/**
	 * Set the type name.
	 * 
	 * @param typeName The type name to set.
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	/**
	 * Calculate the key of a map entry for this type
	 * 
	 * @see com.ibm.esc.devicekit.gen.metadata.model.MetaDataInformation#getKey()
	 */
	public String getKey() {
		// Package name must be non-null. An empty package gives the bare type name, otherwise e.g.
		// "com.x" and "Foo" give "com.x.Foo".
		if (packageName.length() > 0) {
			return new StringBuffer(packageName).append('.').append(typeName).toString();
		} else {
			return getTypeName();
		}
	}

	/**
	 * Add data to a field
	 * 
	 * @param key The field key
	 * @param data new data to add
	 * @param cmlVersion The CML version of the field
	 * @return new field information
	 * @throws DeviceKitMetaDataException Thrown when error occurs
	 */
	abstract public FieldInformation addFieldInformation(String key, Object data, String cmlVersion) throws DeviceKitMetaDataException;
	
	/**
	 * Add data to a method
	 * 
	 * @param key The method key
	 * @param data new data to add
	 * @param cmlVersion The CML version of the method
	 * @return new data to add
	 * @throws DeviceKitMetaDataException Thrown when error occurs
	 */
	abstract public MethodInformation addMethodInformation(String key, Object data, String cmlVersion) throws DeviceKitMetaDataException;
	
	/**
	 * Get all the field informations for this type
	 * 
	 * @return an array of all the field informations for this type
	 */
	abstract public FieldInformation[] getFields();
	
	/**
	 * Get all the method informations for this type
	 * 
	 * @return all the method informations for this type
	 */
	abstract public MethodInformation[] getMethods();
	
	/**
	 * Get a specific method information for this class
	 * 
	 * @param key The key of a method
	 * @return the specific method information for this class
	 */
	public MethodInformation getMethod(String key) {
		// Linear scan with exact key match; the first match wins, and null means none.
		MethodInformation[] mis = getMethods();
		for (int i = 0; i < mis.length; i++) {
			if (mis[i].getKey().equals(key)) {
				return mis[i];
			}
		}
		return null;
	}

	/**
	 * Get a specific field information for this class
	 * 
	 * @param key The key of a field
	 * @return the specific method information for this class
	 */
	public FieldInformation getField(String key) {
		// Linear scan with exact key match; the first match wins, and null means none.
		FieldInformation[] fis = getFields();
		for (int i = 0; i < fis.length; i++) {
			if (fis[i].getKey().equals(key)) {
				return fis[i];
			}
		}
		return null;
	}

}
