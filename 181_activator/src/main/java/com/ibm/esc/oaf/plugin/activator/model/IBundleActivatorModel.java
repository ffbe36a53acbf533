package com.ibm.esc.oaf.plugin.activator.model;

import java.util.jar.Manifest;

/**
 * A bundle activator model represents the fields that are required to create a bundle activator.  Objects 
 * implementing this interface are to create models that are simply passed to generators which produce
 * the source code for bundle activators.
 */
public interface IBundleActivatorModel {

  /**
   * Loading style for the generated bundle activator using the Java Class/Resource loading<br/>
   * feature to read the properties file.
   */
  int LOAD_FROM_PACKAGE     = 1;
  
  /**
   * Loading style for the generated bundle activator using loading from the file system.
   */
  int LOAD_FROM_FILE_SYSTEM = 2;

  /**
   * <code>int</code> representation of a negative priority  (e.g., &quot;-1&quot;).
   */
  int THREAD_PRIORITY_M1 = -1;

  /**
   * <code>int</code> representation of the normal thread priority (e.g., &quot;0&quot;).
   */
  int THREAD_PRIORITY_NORMAL = 0;

  /**
   * <code>int</code> representation of a positive priority (e.g., &quot;1&quot;).
   */
  int THREAD_PRIORITY_P1 = 1;

  /**
   * <code>int</code> representation of the &lt;no policy&gt; uninstall type.
   */
  int UNINSTALL_TYPE_NONE = -1;
  
  /**
   * <code>int</code> representation of an uninstallable type.
   */
  int UNINSTALL_TYPE_UNINSTALLABLE = 0;
  
  /**
   * <code>int</code> representation of a transient type.
   */
  int UNINSTALL_TYPE_TRANSIENT = 1;


  /**
   * Add a listener to the model.
   * 
   * @param listener The listener to add.  Nothing will be done if the provided listener is already 
   *   a listener for this model.
   * 
   * @see #removeBundleActivatorModelListener(BundleActivatorModelListener)
   */
  void addBundleActivatorModelListener(BundleActivatorModelListener listener); 
  
  /**
   * Return the bundle's name.
   * 
   * @return A <code>String</code> representing the bundle's name.  The value of <code>null</code>
   *   will be returned if the bundle name does not exist.
   * 
   * @see #setManifest(Manifest)
   * @see ManifestConstants#BUNDLE_NAME
   */
  String getBundleName();

  /**
   * Return whether or not the bundle activator has custom activation behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom activation behavior and 
   *   <code>false</code> otherwise.
   * 
   * @see #setCustomActivation(boolean)
   */
  boolean getCustomActivation();

  /**
   * Return whether or not the bundle activator has custom deactivation behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom deactivation behavior and 
   *   <code>false</code> otherwise.
   * 
   * @see #setCustomDeactivation(boolean)
   */
  boolean getCustomDeactivation();

  /**
   * Return whether or not the bundle activator has custom destruction behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom destruction behavior and 
   *   <code>false</code> otherwise.
   * 
   * @see #setCustomDestruction(boolean)
   */
  boolean getCustomDestruction();

  /**
   * @return Return whether or not the bundle activator has custom exception handling behavior
   * 
   * @see #setCustomExceptionHandling(boolean)
   */
  boolean getCustomExceptionHandling();

  /**
   * Return whether or not the bundle activator has custom start behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom start behavior and 
   *   <code>false</code> otherwise.
   * 
   * @see #setCustomStart(boolean)
   */
  boolean getCustomStart();

  /**
   * Return whether or not the bundle activator has custom stop behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom stop behavior and 
   *   <code>false</code> otherwise.
   * 
   * @see #setCustomStop(boolean)
   */
  boolean getCustomStop();

  /**
   * Return the default name of the properties file.
   * 
   * @return A <code>String</code> representing the name of the default property filename.
   *   An empty string will be returned if there is no default property filename.
   * 
   * @see #getPropertyFilename()
   * @see #setPropertyFileName(String)
   */
  String getDefaultPropertyFilename();

  /**
   * Return whether or not the bundle activator has no need for all imported services.
   * 
   * @return <code>true</code> if the bundle does not require all imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #setDoesNotRequireAllImports(boolean)
   */
  boolean getDoesNotRequireAllImports();
  
  /**
   * Return whether or not the bundle has exported services.
   * 
   * @return <code>true</code> if the bundle has exported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #setExportsServices(boolean)
   */
  boolean getExportsServices();

  /**
   * Return whether or not the bundle activator filters imported services.
   * 
   * @return <code>true</code> if the bundle activator filters imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #setFilterImports(boolean)
   */
  boolean getFilterImports();
  
  /**
   * Return the fully qualified path to the source folder.
   * 
   * @return A <code>String</code> representing the source folder value.
   * 
   * @see #getProject()
   * @see #getSourceFolder()
   */
  String getFullSourceFolderPath();
  
  /**
   * Return whether or not the bundle activator has imported services.
   * 
   * @return <code>true</code> if the bundle has imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #setImportsServices(boolean)
   */
  boolean getImportsServices();
  
  /**
   * Return whether or not the bundle activator's operation is asynchronous.
   * 
   * @return <code>true</code> if the bundle activator's operation is asynchronous and 
   *   <code>false</code> otherwise.
   * 
   * @see #setIsAsync(boolean)
   */
  boolean getIsAsync();

  /**
   * Return whether or not to create code to load properties.
   * 
   * @return <code>true</code> if code should be created to load properties and 
   *   <code>false</code> otherwise.
   * 
   * @see #setLoadProperties(boolean)
   */
  boolean getLoadProperties();

  /**
   * Return the style used to load the properties.
   * 
   * @return An <code>int</code> representing the load style for properties in the 
   *   generated bundle activator.  Default is {@link #LOAD_FROM_PACKAGE}.
   * 
   * @see #setLoadStyle(int)
   */
  int getLoadStyle();

  /**
   * Return the bundle manifest associated with the bundle activator's project.
   * 
   * @return The desired bundle manifest or <code>null</code> if one does not
   *   exist.
   * 
   * @see #setManifest(Manifest)
   */
  Manifest getManifest();

  /**
   * Get the name of the type.
   * 
   * @return A string representing the name of the type.
   * 
   * @see #setName(String)
   */
  String getName(); 
  
  /**
   * Get the package name of the type.
   * 
   * @return A string representing the package name for the type.
   * 
   * @see #setPackage(String)
   */
  String getPackage(); 
  
  /**
   * Return the project name.
   * 
   * @return The project name.
   * 
   * @see #setProject(String)
   */
  String getProject();

  /**
   * Return the name of the properties file.
   * 
   * @return A <code>String</code> representing the name of the property filename.
   * 
   * @see #getDefaultPropertyFilename()
   * @see #setPropertyFileName(String)
   */
  String getPropertyFilename();

  /**
   * Return the source folder.
   * 
   * @return The source folder associated with this bundle activator.
   * 
   * @see #getProject()
   * @see #setSourceFolder(String)
   */
  String getSourceFolder();
  
  /**
   * Return the bundle activator's thread priority.
   * 
   * @return An <code>int</code> representing the bundle activator's thread 
   *   priority.
   * 
   * @see #setThreadPriority(int)
   */
  int getThreadPriority();
  
  /**
   * Get the type of uninstallable the class is
   * 
   * @return The type of uninstallation
   * 
   * @see #setUninstallType(int)
   */
  int getUninstallType();

  /**
   * Remove a listener from the model.
   * 
   * @param listener The listener to remove.  Nothing will be done if the listener is not 
   *   currently a listener for this model.
   * 
   * @see #addBundleActivatorModelListener(BundleActivatorModelListener)
   */
  void removeBundleActivatorModelListener(BundleActivatorModelListener listener);

  /**
   * Set whether or not the bundle activator has custom activation behavior.
   * 
   * @param customActivation <code>true</code> if the bundle custom activation behavior or 
   *   <code>false</code> otherwise.
   * 
   * @see #getCustomActivation()
   */
  void setCustomActivation(boolean customActivation);
  
  /**
   * Set whether or not the bundle activator has custom deactivation behavior.
   * 
   * @param customDeactivation <code>true</code> if the bundle custom deactivation 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see #getCustomDeactivation()
   */
  void setCustomDeactivation(boolean customDeactivation);
  
  /**
   * Set whether or not the bundle activator has custom destruction behavior.
   * 
   * @param customDestruction <code>true</code> if the bundle custom destruction 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see #getCustomDestruction()
   */
  void setCustomDestruction(boolean customDestruction);

  /**
   * Set whether or not the bundle activator has custom exception handling behavior.
   * 
   * @param customExceptionHandling <code>true</code> if the bundle custom exception handling 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see #getCustomExceptionHandling()
   */
  void setCustomExceptionHandling(boolean customExceptionHandling);

  /**
   * Set whether or not the bundle activator has custom start behavior.
   * 
   * @param customStart <code>true</code> if the bundle custom start behavior or 
   *   <code>false</code> otherwise.
   * 
   * @see #getCustomStart()
   */
  void setCustomStart(boolean customStart);

  /**
   * Set whether or not the bundle activator has custom stop behavior.
   * 
   * @param customStop <code>true</code> if the bundle custom stop behavior or 
   *   <code>false</code> otherwise.
   * 
   * @see #getCustomStop()
   */
  void setCustomStop(boolean customStop);

  /**
   * Set whether or not the bundle activator has no need for all imported services.
   * 
   * @param doesNotRequireAllImports <code>true</code> if the bundle does not require all imports and 
   *   <code>false</code> otherwise.
   * 
   * @see #getDoesNotRequireAllImports()
   */
  void setDoesNotRequireAllImports(boolean doesNotRequireAllImports);
  
  /**
   * Set whether or not the bundle has exported services.
   * 
   * @param exportsServices <code>true</code> if the bundle activator has exported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #getExportsServices()
   */
  void setExportsServices(boolean exportsServices);
  
  /**
   * Set whether or not the bundle activator filters imported services.
   * 
   * @param filterImports <code>true</code> if the bundle activator filters imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #getFilterImports()
   */
  void setFilterImports(boolean filterImports);
  
  /**
   * Set whether or not the bundle activator has imported services.
   * 
   * @param importsServices <code>true</code> if the bundle activator has imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see #getImportsServices()
   */
  void setImportsServices(boolean importsServices);
  
  /**
   * Set whether or not the bundle activator's operation is asynchronous.
   * 
   * @param isAsync <code>true</code> if the bundle activator's operation is asynchronous and 
   *   <code>false</code> otherwise.
   * 
   * @see #getIsAsync()
   */
  void setIsAsync(boolean isAsync);

  /**
   * Set whether or not to create code to load properties.
   * 
   * @param loadProperties <code>true</code> if properties loading code should be
   *   created and <code>false</code> otherwise.
   * 
   * @see #getLoadProperties()
   */
  void setLoadProperties(boolean loadProperties);
  
  /**
   * Set the load style for the generated bundle activator.
   * 
   * @param style An <code>int</code> represnting the style for loading properties for the 
   *   bundle activator.<br/>
   *   Valid values:
   *   <ul>
   *     <li>{@link #LOAD_FROM_PACKAGE}
   *     <li>{@link #LOAD_FROM_FILE_SYSTEM}
   *   </ul>
   * 
   * @see #getLoadStyle()
   */
  void setLoadStyle(int style);

  /**
   * Set the bundle manifest to be associated with the bundle activator's project.
   * 
   * @param mf The bundle manifest to use.  Providing <code>null</code>
   *   will cause the project manifest to be removed.
   * 
   * @see #getManifest()
   */
  void setManifest(Manifest mf);
  
  /**
   * Set the name of the type.
   * 
   * @param n The name of the type.
   * 
   * @see #getName()
   */
  void setName(String n);

  /**
   * Set the package name of the type.
   * 
   * @param p The package name of the type.  If <code>null</code> is provided
   *   then the package name will be set to an empty string.
   * 
   * @see #getPackage()
   */
  void setPackage(String p);

  /**
   * Set the project name.
   * 
   * @param p The project name.
   * 
   * @see #getProject()
   */
  void setProject(String p);

  /**
   * Set the property file name.
   * 
   * @param propertyFileName Set the name of the default property file.
   * 
   * @see #getPropertyFilename()
   * @see #getDefaultPropertyFilename()
   */
  void setPropertyFileName(String propertyFileName);

  /**
   * Set the source folder.
   * 
   * @param sf The source folder.
   * 
   * @see #getSourceFolder()
   * @see #getProject()
   */
  void setSourceFolder(String sf);
  
  /**
   * Set the thread priority for the bundle activator.
   * 
   * @param priority An <code>int</code> representing the new thread priority for the bundle activator.<br/>
   *   Valid values are:
   *   <ul>
   *     <li>{@link #THREAD_PRIORITY_M1}
   *     <li>{@link #THREAD_PRIORITY_NORMAL}
   *     <li>{@link #THREAD_PRIORITY_P1}
   *   </ul>
   * 
   * @see #getThreadPriority()
   */
  void setThreadPriority(int priority); 
  
  /**
   * Is the object uninstallable.
   * 
   * @return <code>true</code> if the object is uninstallable and <code>false</code> otherwise.
   * 
   * @see #isTransient()
   * @see #setUninstallType(int)
   * @see #UNINSTALL_TYPE_NONE
   * @see #UNINSTALL_TYPE_TRANSIENT
   * @see #UNINSTALL_TYPE_UNINSTALLABLE
   */
  boolean isUninstallable();
  
  /**
   * Is the object transient.
   * 
   * @return <code>true</code> if the object is transient and <code>false</code> otherwise.
   * 
   * @see #isUninstallable()
   * @see #setUninstallType(int)
   * @see #UNINSTALL_TYPE_NONE
   * @see #UNINSTALL_TYPE_TRANSIENT
   * @see #UNINSTALL_TYPE_UNINSTALLABLE
   */
  boolean isTransient();
  
  /**
   * Does the object have a uninstallation policy.
   * 
   * @return <code>true</code> if the object has a policy and <code>false</code> otherwise.
   * 
   * @see #isTransient()
   * @see #isUninstallable()
   * @see #setUninstallType(int)
   * @see #UNINSTALL_TYPE_NONE
   * @see #UNINSTALL_TYPE_TRANSIENT
   * @see #UNINSTALL_TYPE_UNINSTALLABLE
   */
  boolean hasUninstallPolicy();

  
  /**
   * Set the uninstallation type for this bundle activator.
   * 
   * @param type This parameter is to be equal to one of the following values:
   *   <ul>
   *     <li>{@link #UNINSTALL_TYPE_UNINSTALLABLE}
   *     <li>{@link #UNINSTALL_TYPE_NONE}
   *     <li>{@link #UNINSTALL_TYPE_TRANSIENT}
   *   </ul>
   * 
   * @see #getUninstallType()
   * @see #isTransient()
   * @see #isUninstallable()
   * @see #hasUninstallPolicy()
   */
  void setUninstallType(int type);
}
