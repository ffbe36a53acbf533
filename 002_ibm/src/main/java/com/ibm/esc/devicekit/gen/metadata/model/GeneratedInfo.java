/*
 * Records the fields and methods generated for each type and writes that record out as the
 * metadata XML. addTypeInformation keeps one entry per package and type pair. Before a
 * regeneration, prepareOldElement marks every field and method old. Those re-added through
 * GeneratedTypeInformation lose the mark, and getContents writes only unmarked ones, so elements
 * no longer generated drop out of the file. Types, fields and methods are written in
 * case-insensitive key order.
 */
package com.ibm.esc.devicekit.gen.metadata.model;

import com.ibm.esc.gen.model.IGeneratorModel;
import com.ibm.esc.gen.xml.model.IXmlElement;
import com.ibm.esc.gen.xml.model.XmlModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeneratedInfo implements IGeneratorModel {
	private List allTypes = new ArrayList();
	
	/**
	 * Constructor for GeneratedInfo
	 *
	 */
	public GeneratedInfo() {
		super();
	}
	
	/**
	 * Add some type information to existing types
	 * 
	 * @param packageName Package of type
	 * @param typeName Name of type
	 * @param cmlVersion The CML Version (might be null if coming from an old mof2cml)
	 * @return new type information
	 */
	public GeneratedTypeInformation addTypeInformation(String packageName, String typeName, String cmlVersion) {
		// If the pair is already known, the existing entry is returned unchanged: its cmlVersion
		// is kept and the new one is ignored.
		GeneratedTypeInformation typeInfo = getTypeInformation(packageName, typeName);
		if (typeInfo != null) {
			return typeInfo;
		}
		typeInfo = new GeneratedTypeInformation(packageName, typeName, cmlVersion);
		allTypes.add(typeInfo);
		return typeInfo;
	}

	/**
	 * Get a specific type information
	 * 
	 * @param packageName Type package
	 * @param typeName Type name
	 * @return Type information, null if not found
	 */
	public GeneratedTypeInformation getTypeInformation(String packageName, String typeName) {
		GeneratedTypeInformation[] types = getTypes();
		for (int i = 0; i < types.length; i++) {
			GeneratedTypeInformation info = types[i];
			if (info.getPackageName().equals(packageName)) {
				if (info.getTypeName().equals(typeName)) {
					return info;
				}
			}
		}
		return null;
	}
	
	/**
	 * Get an array of all the known types
	 * 
	 * @return All known types
	 */
	public GeneratedTypeInformation[] getTypes() {
		GeneratedTypeInformation[] result = new GeneratedTypeInformation[allTypes.size()];
		allTypes.toArray(result);
		return result;
	}
	
	private XmlModel createXmlModel() {
		XmlModel model = new XmlModel(GeneratedInfoContstants.META_DATA_FILE);
		IXmlElement rootElement = model.addElement(GeneratedInfoContstants.ROOT_XML);
		// Types are ordered by getKey, which is "package.Type", or only the type name when the
		// package is empty. The sort builds a new list, so allTypes keeps its own order.
		List sortedTypes = sort(allTypes);
		for(int i = 0;i<sortedTypes.size();i++){
			GeneratedTypeInformation info = (GeneratedTypeInformation) sortedTypes.get(i);
			IXmlElement typeElement = rootElement.addElement(GeneratedInfoContstants.TYPE);
			typeElement.addAttribute(GeneratedInfoContstants.PACKAGE, info.getPackageName());
			typeElement.addAttribute(GeneratedInfoContstants.NAME, info.getTypeName());
			typeElement.addAttribute(GeneratedInfoContstants.CREATED, info.getTimeStamp());
			typeElement.addAttribute(GeneratedInfoContstants.CREATED_PRETTY, info.getPrettyTimeStamp());
			String cmlVerison = info.getCmlVersion();
			// The cml-version attribute is left off for types that have none.
			if (cmlVerison != null) {
				typeElement.addAttribute(GeneratedInfoContstants.CML_VERSION, cmlVerison);
			}
			
			MetaDataInformation[] fields = sort(info.getFields());
			for (int j=0;j<fields.length;j++){
				// Fields still marked old by prepareOldElement, and not re-added since, are left
				// out of the file.
				if (!fields[j].isOld()){
					IXmlElement fieldElement = typeElement.addElement(GeneratedInfoContstants.FIELD);
					fieldElement.addAttribute(GeneratedInfoContstants.KEY, fields[j].getKey());
					fieldElement.addAttribute(GeneratedInfoContstants.CREATED, fields[j].getTimeStamp());
					fieldElement.addAttribute(GeneratedInfoContstants.CREATED_PRETTY, fields[j].getPrettyTimeStamp());
					// This attribute is written whatever its value; prepareOldElement gives the
					// default version to elements that had none.
					fieldElement.addAttribute(GeneratedInfoContstants.CML_VERSION, fields[j].getCmlVersion());
				}
			}
			MetaDataInformation[] methods = sort(info.getMethods());
			for (int j=0;j<methods.length;j++){
				if (!methods[j].isOld()){
					IXmlElement methodElement = typeElement.addElement(GeneratedInfoContstants.METHOD);
					methodElement.addAttribute(GeneratedInfoContstants.KEY, methods[j].getKey());
					methodElement.addAttribute(GeneratedInfoContstants.CREATED, methods[j].getTimeStamp());
					methodElement.addAttribute(GeneratedInfoContstants.CREATED_PRETTY, methods[j].getPrettyTimeStamp());
					methodElement.addAttribute(GeneratedInfoContstants.CML_VERSION, methods[j].getCmlVersion());
				}
			}

		}
		return model;
	}
	
	/**
	 * Stable insertion sort by key, ignoring case. Each item is placed after the last sorted item
	 * whose key is not greater, so equal keys keep their arrival order. Example: for keys "b",
	 * "A", "a", the list becomes [b], then [A, b], then "a" stops at "A" (they are equal) and the
	 * result is [A, a, b].
	 */
	private List sort(List original){
		List sortedList = new ArrayList();
		for(int i = 0; i<original.size();i++){
			MetaDataInformation currInfo = (MetaDataInformation)original.get(i);
			if (i != 0){
				String currTypeKey = currInfo.getKey();
				int j;
				for (j=sortedList.size();j>0;j--){
					MetaDataInformation previousInfo = (MetaDataInformation) sortedList.get(j-1);
					String prevoiusKey = previousInfo.getKey();
					if (currTypeKey.compareToIgnoreCase(prevoiusKey)>=0){
						break;
					}
				}
				if (j>=sortedList.size()){
					sortedList.add(currInfo);
				}else{
					sortedList.add(j, currInfo);
				}
			} else {
				sortedList.add(currInfo);
			}
		}
		return sortedList;
	}
	
	private MetaDataInformation[] sort(MetaDataInformation[] original){
		// Arrays.asList is backed by the array, and toArray fills that same array because it is
		// large enough. The argument itself is reordered and returned.
		List list = Arrays.asList(original);
		List sorted = sort(list);
		sorted.toArray(original);
		return original;
	}
	/**
	 * @see com.ibm.esc.gen.model.IGeneratorModel#getContents()
	 */
	public String getContents() {
		XmlModel model = createXmlModel();
		return model.getContents();
	}
	
	/**
	 * Mark the elements of all types as old and set missing CML versions
	 * 
	 * @param defaultCmlVersion CML version used where an element has none
	 */
	public void prepareOldElement(String defaultCmlVersion) {
		// Must run before the current generation's elements are re-added. Calling it afterwards
		// would mark them old and drop them from the output.
		for(int i = 0; i<allTypes.size();i++){
			GeneratedTypeInformation typeInfo = (GeneratedTypeInformation) allTypes.get(i);
			typeInfo.prepareOldElements(defaultCmlVersion);
		}
		
	} 
}
