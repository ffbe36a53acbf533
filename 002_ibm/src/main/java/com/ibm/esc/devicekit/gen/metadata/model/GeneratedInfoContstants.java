/*
 * Element and attribute names of the metadata XML written by GeneratedInfo, plus the file name
 * given to its XmlModel.
 */
package com.ibm.esc.devicekit.gen.metadata.model;

public interface GeneratedInfoContstants {
	public static final String META_DATA_FILE = ".dkmetadata";
	public static final String ROOT_XML = "dk-meta";
	public static final String TYPE = "type";
	public static final String NAME = "name";
	public static final String PACKAGE = "package";
	public static final String FIELD = "field";
	public static final String METHOD = "method";
	public static final String KEY = "key";
	/**
	 * The created attribute holds the millisecond timestamp as a decimal string; created-pretty
	 * holds the same time as "yyyy-MM-dd HH:mm".
	 */
	public static final String CREATED = "created";
	public static final String CREATED_PRETTY = "created-pretty";
	public static final String DK_GENERATOR_VERSION = "generator-version";
	public static final String CML_VERSION = "cml-version";

}
