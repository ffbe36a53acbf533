/*
 * Declares one shared string constant naming the package model's base key.
 */
package com.ibm.esc.performance.group.model;

public interface IGroupPackageModelConstants {

// 	BASE KEY
	public static final String PACKAGE_MODEL_BASE_KEY = "com.ibm.esc.preference.package.model";

}
