/*
 * Manifest header names for the bundle name, imported and exported services, and the activator
 * class.
 */
package com.ibm.esc.oaf.plugin.activator.model;

public interface ManifestConstants {
  public static final String BUNDLE_NAME = "Bundle-Name";
  public static final String IMPORTED_SERVICES = "Import-Service";
  public static final String EXPORTED_SERVICES = "Export-Service";
  public static final String BUNDLE_ACTIVATOR = "Bundle-Activator";
}
