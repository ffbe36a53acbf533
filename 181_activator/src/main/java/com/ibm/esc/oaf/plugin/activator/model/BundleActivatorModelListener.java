package com.ibm.esc.oaf.plugin.activator.model;

/**
 * An object used to listen for changes to <code>BundleActivatorModel</code> objects.
 * 
 */
public interface BundleActivatorModelListener {

  /**
   * Notification that the bundle activator's name has changed.
   * 
   * @see BundleActivatorModel#setName(String)
   */
  void bundleActivatorNameChanged();
  
  /**
   * Notification that the bundle activator's source folder has changed.
   * 
   * @see BundleActivatorModel#setSourceFolder(String)
   */
  void bundleActivatorSourceFolderChanged();
  
  /**
   * Notification that the bundle activator's package has changed.
   * 
   * @see BundleActivatorModel#setPackage(String)
   */
  void bundleActivatorPackageChanged();
  
  /**
   * Notification that the bundle's manifest has changed.
   */
  void bundleManifestChanged();
}
