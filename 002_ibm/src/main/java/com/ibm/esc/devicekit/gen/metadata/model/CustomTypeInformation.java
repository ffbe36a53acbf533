/*
 * Keeps the user-defined fields and methods of one type as source-text records, each appended in
 * call order to its own list. Unlike the generated-type store, adding never merges: a repeated key
 * gives a second record, and the inherited getField and getMethod lookups return the first one.
 * Only String data is accepted.
 */
package com.ibm.esc.devicekit.gen.metadata.model;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;

import java.util.ArrayList;
import java.util.List;

public class CustomTypeInformation extends TypeInformation {
	private List fields  = new ArrayList();
	private List methods = new ArrayList();
	
	/**
	 * Constructor
	 * 
	 * @param typePackage Package name of a type
	 * @param typeName Type name
	 */
	public CustomTypeInformation(String typePackage, String typeName) {
		// The CML version is passed as null, so the type record carries none.
		super(typePackage, typeName, null);
	}
	
	/**
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#addFieldInformation(java.lang.String, java.lang.Object, java.lang.String)
	 */
	public FieldInformation addFieldInformation(String key, Object data, String cmlVersion) throws DeviceKitMetaDataException {
		// Any non-String data, including null, is rejected with DeviceKitMetaDataException before
		// anything is stored, so the lists hold only source-text records.
		if (data instanceof String ) {
			FieldInformation store = new FieldInformation(key,(String) data, cmlVersion);
			fields.add(store);
			return store;
		} else {
			throw new DeviceKitMetaDataException("Incorrect data type -- must be a String");
		}		
	}

	/**
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#addMethodInformation(java.lang.String, java.lang.Object, java.lang.String)
	 */
	public MethodInformation addMethodInformation(String key, Object data, String cmlVersion) throws DeviceKitMetaDataException{
		if (data instanceof String ) {
			MethodInformation store = new MethodInformation(key,(String) data, cmlVersion);
			methods.add(store);
			return store;
		} else {
			throw new DeviceKitMetaDataException("Incorrect data type -- must be a String");
		}
	}

	/**
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#getFields()
	 */
	public FieldInformation[] getFields() {
		// A new array is built on each call, so changing its slots does not reorder or replace the
		// stored records.
		FieldInformation[] store = new FieldInformation[fields.size()];
		fields.toArray(store);
		return store;
	}

	/**
	 * @see com.ibm.esc.devicekit.gen.metadata.model.TypeInformation#getMethods()
	 */
	public MethodInformation[] getMethods() {
		MethodInformation[] store = new MethodInformation[methods.size()];
		methods.toArray(store);
		return store;
	}
}
