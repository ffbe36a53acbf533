/*
 * String constants for code generation: the base activator superclass, its package and fully
 * qualified name, generated accessor and field names, and manifest folder and file names.
 */
package com.ibm.esc.oaf.plugin.activator.internal;

public interface IOafConstants {
  public static final String SUPERCLASS_BASE = "BaseBundleActivator";
  public static final String PACKAGE_BASE = "com.ibm.esc.oaf.base.framework";
  /**
   * Joins the two constants above with a dot into the superclass's fully qualified name.
   */
  public static final String FQN_BASE = PACKAGE_BASE + '.' + SUPERCLASS_BASE;
  public static final String CODE_GEN_GET = "get";
  public static final String CODE_GEN_GET_IMPORTED_SERVICE = "getImportedService";
  public static final String CODE_GEN_SERVICE_NAME = "SERVICE_NAME"; 
  public static final String META_INF = "META-INF";
  
  public static final String MANIFEST_MF = "MANIFEST.MF";
}
