package com.ibm.esc.devicekit.gen.metadata.model;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated members of a type, unique by key; re-adding a key revives the existing entry.
 */
public class GeneratedTypeInformation extends TypeInformation {
	private List methods = new ArrayList();
	private List fields = new ArrayList();

	/**
	 * Constructor for GeneratedTypeInformation
	 * 
	 * @param packageName Package name of a type
	 * @param typeName Name of a type
	 * @param cmlVersion CML version of the type (might not be available by an old mof2cml)
	 */
	public GeneratedTypeInformation(String packageName, String typeName, String cmlVersion) {
		super(packageName, typeName, cmlVersion);
	}

	/**
	 * @param methodKey
	 * @param data
	 * @param cmlVersion 
	 * @return
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#addMethodInformation(java.lang.String, java.lang.Object, java.lang.String)
	 */
	public MethodInformation addMethodInformation(String methodKey, Object data, String cmlVersion) throws DeviceKitMetaDataException {
		// An existing key keeps its original time stamp, data and CML version and is only marked
		// current again.
		MethodInformation info = getMethod(methodKey);
		if ( info != null) {
			info.markOld(false);
		} else {
			info = new MethodInformation(methodKey, data, cmlVersion);
			methods.add(info);
		}
		return info;
	}

	/**
	 * @param fieldKey
	 * @param data
	 * @param cmlVersion 
	 * @return
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#addFieldInformation(java.lang.String, java.lang.Object, java.lang.String)
	 */
	public FieldInformation addFieldInformation(String fieldKey, Object data, String cmlVersion) throws DeviceKitMetaDataException {
		// An existing key keeps its original time stamp, data and CML version and is only marked
		// current again.
		FieldInformation info = getField(fieldKey);
		if ( info != null) {
			info.markOld(false);
		} else {
			info = new FieldInformation(fieldKey, data, cmlVersion);
			fields.add(info);
		}
		return info;
	}

	/**
	 * @return
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#getMethods()
	 */
	public MethodInformation[] getMethods() {
		MethodInformation[] mis = new MethodInformation[methods.size()];
		methods.toArray(mis);
		return mis;
	}

	/**
	 * @return
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#getFields()
	 */
	public FieldInformation[] getFields() {
		FieldInformation[] fis = new FieldInformation[fields.size()];
		fields.toArray(fis);
		return fis;
	}
	
	/**
	 * Mark all fields and methods as old and set missing CML versions
	 * 
	 * @param defaultCmlVersion CML version used where an element has none
	 */
	public void prepareOldElements(String defaultCmlVersion) {
		for (int i = 0; i < fields.size(); i++) {
			FieldInformation fi = (FieldInformation) fields.get(i);
			fi.markOld(true);
			if (fi.getCmlVersion() == null ) {
				fi.setCmlVersion(defaultCmlVersion);
			}			
		}
		for (int i = 0; i < methods.size(); i++) {
			MethodInformation mi = (MethodInformation) methods.get(i);
			mi.markOld(true);
			if (mi.getCmlVersion() == null ) {
				mi.setCmlVersion(defaultCmlVersion);
			}			
		}
	}
}
