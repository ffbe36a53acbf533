/*
 * Constants shared by the Ant model and its printers: the three element type codes returned by
 * getElementType and switched on by the printers, and the tag and attribute names they write.
 */
package com.ibm.esc.gen.internal.ant;

/**
 * Constants used by this package
 */
public interface AntConstants {
 
 public static final int PROPERTY_TYPE = 0;
 public static final int TASK_TYPE = 1;
 public static final int TARGET_TYPE = 2;
  
 public static final String NAME = "name";
 public static final String VALUE = "value";
 public static final String PROJECT = "project";
 public static final String DEFAULT = "default";
 public static final String BASE_DIR = "basedir";
 public static final String TARGET = "target";
 public static final String PROPERTY = "property";
 
}
