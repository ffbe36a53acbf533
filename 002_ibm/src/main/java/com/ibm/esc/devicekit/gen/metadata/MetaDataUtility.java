package com.ibm.esc.devicekit.gen.metadata;

import com.ibm.esc.devicekit.gen.GeneratorPlugin;
import com.ibm.esc.devicekit.gen.constants.ManifestConstants;
import com.ibm.esc.devicekit.gen.metadata.model.FieldInformation;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedTypeInformation;
import com.ibm.esc.devicekit.gen.metadata.model.MethodInformation;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

/**
 * Builds the string keys that identify fields and methods in the metadata, and splits user-written
 * members from generated ones by those keys.
 */
public class MetaDataUtility {
	/**
	 * Create a key to store the method information (method signature)
	 * 
	 * @param method The method
	 * @return Key value
	 * @throws JavaModelException When error occurs
	 */
	public static final String createMethodKey(Object method) throws JavaModelException {
		// Accepts either a JDT method or a generator-model method; any other object, including
		// null, ends in a JavaModelException.
		if (method instanceof IMethod ) {
			return createMethodKeyFromEclipseMethod((IMethod) method);
		}
		if (method instanceof com.ibm.esc.gen.model.java.IMethod) {
			return createMethodKeyFromGenMethod((com.ibm.esc.gen.model.java.IMethod) method);
		}
		throw new JavaModelException(new Exception("Error"), 0);
	}
	
	/**
	 * Create a key to store the field information (field signature)
	 * 
	 * @param field The field
	 * @return Key value
	 * @throws JavaModelException When error occurs
	 */
	public static final String createFieldKey(Object field) throws JavaModelException {
		// Same dispatch as createMethodKey: a JDT field or a generator-model field, anything else
		// throws.
		if (field instanceof IField ) {
			return createFieldKeyFromEclipseField((IField) field);
		}
		if (field instanceof com.ibm.esc.gen.model.java.IField) {
			return createFieldKeyFromGenField((com.ibm.esc.gen.model.java.IField) field);
		}
		throw new JavaModelException(new Exception("Error"), 0);
	}

	public static final String createFieldKeyFromGenField(
			com.ibm.esc.gen.model.java.IField field) {
		StringBuffer fieldBuffer = new StringBuffer(32);

		String type = field.getType();
		// Unresolved signature, so a source name like "String" becomes "QString;", the same form
		// JDT reports for source members.
		type = Signature.createTypeSignature(type, false);

		fieldBuffer.append(type);
		fieldBuffer.append(' ');
		fieldBuffer.append(field.getName());
		return fieldBuffer.toString();

	}

	/**
	 * JDT already returns the unresolved type signature, so this matches
	 * createFieldKeyFromGenField for the same field.
	 */
	public static final String createFieldKeyFromEclipseField(IField field) throws JavaModelException {
		StringBuffer fieldBuffer = new StringBuffer(32);
		fieldBuffer.append(field.getTypeSignature());
		fieldBuffer.append(' ');
		fieldBuffer.append(field.getElementName());
		return fieldBuffer.toString();
	}

	/**
	 * Key is "<return> <name> (<params>)<exceptions>". Parameters are separated by spaces and
	 * exceptions by commas, e.g. "V start (I QString;)QIOException;". Keep it identical to
	 * createMethodKeyFromEclipseMethod.
	 */
	public static final String createMethodKeyFromGenMethod(
			com.ibm.esc.gen.model.java.IMethod method) {
		
		StringBuffer methodBuffer = new StringBuffer(64);
		String returnType = method.getReturnType();
		// A null return type, as for a constructor, is written as "V" so it matches what JDT
		// reports.
		if (returnType == null) {
			returnType = "V";
		} else {
			returnType = Signature.createTypeSignature(method.getReturnType(), false);
		}
		methodBuffer.append(returnType);
		methodBuffer.append(' ');
		methodBuffer.append(method.getName());
		methodBuffer.append(' ');
		methodBuffer.append('(');
		IParameter[] params = method.getParameters();
		for(int j = 0;j<params.length;j++){
			if (j>0) {
				methodBuffer.append(' ');
			}
			String parameterType = Signature.createTypeSignature(params[j].getType(), false);
			methodBuffer.append(parameterType);
		}
		methodBuffer.append(')');
		// No separator is added between ')' and the first exception, and nothing follows ')' when
		// there are no exceptions.
		String[] exceptions = method.getThrownExceptions();
		for(int j = 0;j<exceptions.length;j++){
			if (j>0) {
				methodBuffer.append(',');
			}
			methodBuffer.append(Signature.createTypeSignature(exceptions[j], false));
		}
		
		return methodBuffer.toString();
	}

	/**
	 * Uses JDT's own signatures for return type, parameters and exceptions, in the same layout as
	 * createMethodKeyFromGenMethod.
	 */
	public static final String createMethodKeyFromEclipseMethod(IMethod method) throws JavaModelException {
		StringBuffer methodBuffer = new StringBuffer(64);
		methodBuffer.append(method.getReturnType());
		methodBuffer.append(' ');
		methodBuffer.append(method.getElementName());
		methodBuffer.append(' ');
		methodBuffer.append('(');
		String[] params = method.getParameterTypes();
		for(int j = 0;j<params.length;j++){
			if (j>0) {
				methodBuffer.append(' ');
			}
			methodBuffer.append(params[j]);
		}
		methodBuffer.append(')');
		String[] exceptions = method.getExceptionTypes();
		for(int j = 0;j<exceptions.length;j++){
			if (j>0) {
				methodBuffer.append(',');
			}
			methodBuffer.append(exceptions[j]);
		}

		return methodBuffer.toString();

	}
	
	/**
	 * Get an array of custom methods from an array of all methods (ones that were defined by a
	 * user).
	 * 
	 * @param info The gerated info (persisted metadata)
	 * @param packageName The package name of the type
	 * @param typeName The type name
	 * @param allMethods All the methods  
	 * @return Array of custom method informations
	 */
	public static final MethodInformation[] getCustomMethods(GeneratedInfo info, String packageName, String typeName, MethodInformation[] allMethods) {
		GeneratedTypeInformation typeInfo = info.getTypeInformation(packageName, typeName);
		if (typeInfo == null) {
			// Null, not an empty array, when the type has never been recorded; callers must tell
			// the two apart.
			return null;
		}
		return getCustomMethods(typeInfo, allMethods);
	}

	/**
	 * Get an array of custom methods from an array of all methods (ones that were defined by a
	 * user).
	 * 
	 * @param info The generated type info (persisted metadata)
	 * @param allMethods All the methods  
	 * @return Array of custom method informations
	 */
	public static final MethodInformation[] getCustomMethods(GeneratedTypeInformation info, MethodInformation[] allMethods) {
		List result = new ArrayList();
		
		for(int i = 0; i<allMethods.length;i++) {
			MethodInformation store = allMethods[i];
			String methodKey = store.getKey();
			if (info.getMethod(methodKey) == null ) {
				result.add(store);
			}
		}

		MethodInformation[] resultArray = new MethodInformation[result.size()];
		result.toArray(resultArray);
		return resultArray;
	}

	/**
	 * Get an array of custom fields from an array of all fields (ones that were defined by a
	 * user).
	 * 
	 * @param info The generated type info (persisted metadata)
	 * @param allFields All the fields  
	 * @return Array of custom field informations
	 */
	public static final FieldInformation[] getCustomFields(GeneratedTypeInformation info, FieldInformation[] allFields) {
		List result = new ArrayList();
		
		for(int i = 0; i<allFields.length;i++) {
			FieldInformation store = allFields[i];
			String fieldKey = store.getKey();
			if (info.getField(fieldKey) == null ) {
				result.add(store);
			}
		}

		FieldInformation[] resultArray = new FieldInformation[result.size()];
		result.toArray(resultArray);
		return resultArray;
		
	}
	
	/**
	 * Get an array of all the fields in an IType
	 * 
	 * @param type The Eclipse IType
	 * @return Array of fields
	 */
	public static final FieldInformation[] getAllFields(IType type) {
		try {
			IField[] fields = type.getFields();
			FieldInformation[] result = new FieldInformation[fields.length];
			
			for(int i = 0; i<result.length;i++) {
				String fieldKey = createFieldKeyFromEclipseField(fields[i]);
				String source = ((ISourceReference)fields[i]).getSource();
				// Every entry found in source gets CML version "1.0.0".
				result[i] = new FieldInformation(fieldKey, source, "1.0.0");
			}
			return result;
		} catch (JavaModelException e) {
			throw new RuntimeException(e);
		}
		
	}

	/**
	 * Get an array of all the methods in an IType
	 * 
	 * @param type The Eclipse IType
	 * @return Array of methods 
	 */
	public static final MethodInformation[] getAllMethods(IType type) {
		try {
			IMethod[] methods = type.getMethods();
			MethodInformation[] result = new MethodInformation[methods.length];
			
			for(int i = 0; i<methods.length;i++) {
				String methodKey = createMethodKeyFromEclipseMethod(methods[i]);
				String source = ((ISourceReference)methods[i]).getSource();
				result[i] = new MethodInformation(methodKey, source, "1.0.0");
			}
			return result;
		} catch (JavaModelException e) {
			throw new RuntimeException(e);
		}
	}
	

	/**
	 * Get all the custom non-well-known manifest entries from a Manifest object
	 * 
	 * @param manifest The Manifest
	 * @return Array of custome manifest entries
	 */
	public static final KeyValuePair[] getCustomManifestItems(Manifest manifest) {
		List result = new ArrayList();
		
		Attributes atts = manifest.getMainAttributes();
		Set keys = atts.keySet();
		Iterator iterator = keys.iterator();
		while (iterator.hasNext()) {
			Attributes.Name key = (Attributes.Name) iterator.next();
			boolean customKey = true;
			for(int i= 0; i<ManifestConstants.GENERATED_KEYS.length; i++) {
				// Matching uses case-sensitive String.equals on the name text, although
				// Attributes.Name itself compares case-insensitively.
				if (ManifestConstants.GENERATED_KEYS[i].equals(key.toString())) {
					customKey = false;
					break;
				}
			}
			if (customKey) {
				for(int i= 0; i<ManifestConstants.IGNORED_KEYS.length; i++) {
					if (ManifestConstants.IGNORED_KEYS[i].equals(key.toString())) {
						customKey = false;
						break;
					}
				}
			}
			// Only keys found in neither GENERATED_KEYS nor IGNORED_KEYS are kept.
			if (customKey) {
				String value = atts.getValue(key);
				KeyValuePair pair = new KeyValuePair(key.toString(), value);
				result.add(pair);
			}
		}
		
		KeyValuePair[] pairs = new KeyValuePair[result.size()];
		result.toArray(pairs);
		return pairs;
					
	}

	/**
	 * Get the device kit generator version
	 * 
	 * @return the device kit version
	 */
	public static final String getDkVersion() {
		// Requires the generator plugin to be loaded; every MetaDataInformation constructor calls
		// this.
		return ((Plugin) GeneratorPlugin.getDefault()).getDescriptor().getVersionIdentifier().toString();
	}

}
