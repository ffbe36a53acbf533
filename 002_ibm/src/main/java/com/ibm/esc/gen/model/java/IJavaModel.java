package com.ibm.esc.gen.model.java;

/**
 * A generated Java source file, identified by its name and package.
 */
public interface IJavaModel {
/**
 * gets the contents of the java model
 * @return String
 */
public String getContents();
public String getName();
public String getPackage();
}
