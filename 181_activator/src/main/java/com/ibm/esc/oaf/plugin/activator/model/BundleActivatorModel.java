package com.ibm.esc.oaf.plugin.activator.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.Manifest;

/**
 * An MVC model for the bundle activator.
 * 
 */
public class BundleActivatorModel implements IBundleActivatorModel {

  
  /**
   * Whether or not the bundle activator has custom activation behavior.
   */
  private boolean customActivation = false;
  
  /**
   * Whether or not the bundle activator has custom deactivation behavior.
   */
  private boolean customDeactivation = false;
  
  /**
   * Whether or not the bundle activator has custom destruction behavior.
   */
  private boolean customDestruction = false;
  
  /**
   * Whether or not the bundle activator has custom exception handling behavior.
   */
  private boolean customExceptionHandling = false;
  
  /**
   * Whether or not the bundle activator has custom start behavior.
   */
  private boolean customStart = false;
  
  /**
   * Whether or not the bundle activator has custom stop behavior.
   */
  private boolean customStop = false;
  
  /**
   * Whether or not the bundle does not require all imported services.
   */
  private boolean doesNotRequireAllImports = false;
  
  /**
   * Whether or not the bundle has exported services.
   */
  private boolean exportsServices = false;
  
  /**
   * Whether or not the bundle activator should filter imported services.
   */
  private boolean filterImports = false;
  
  /**
   * Whether or not the bundle depends on any imported services.
   */
  private boolean importsServices = false;
  
  /**
   * Whether or not the operation is asynchronous.
   */
  private boolean isAsync = false;
  
  /**
   * A list of listeners for this model.
   */
  private List listeners = null;
  
  /**
   * Whether or not to create code to load properties.
   */
  private boolean loadProperties = false;
  
  /**
   * Style used to load the properties (see constants in <code>IBundleActivatorModel</code>).
   * 
   * @see IBundleActivatorModel
   */
  private int     loadStyle      = LOAD_FROM_PACKAGE;
   
  /**
   * The OSGi bundle manifest for the project and package.
   */
  private Manifest manifest = null;
  
  /**
   * The name of the bundle activator.
   */
  private String name = null;
  
  /**
   * The package of the bundle activator.
   */
  private String pack = new String();
  
  /**
   * The name of the project containing the bundle activator.
   */
  private String project = null;
  
  /**
   * Default name of the properties file.
   */
  private String propertyFileName = new String();
  
  /**
   * The containing source folder.
   */
  private String sourceFolder = null;
  
  /**
   * The thread priority for the bundle activator.  The default is <code>0</code>.
   */
  private int threadPriority = THREAD_PRIORITY_NORMAL;
  
  /**
   * Whether the object is uninstallable or transient
   */
  private int uninstallableType = UNINSTALL_TYPE_UNINSTALLABLE;
  

  /**
   * Default constructor.
   */
  public BundleActivatorModel() { 
    // The list is created eagerly, so add, remove and notify never see null. It must stay an
    // ArrayList because getListenersIterator casts to that type.
    setListeners(new ArrayList(5));
  }

  /**
   * Add a listener to the model.
   * 
   * @param listener The listener to add.
   */
  public void addBundleActivatorModelListener(BundleActivatorModelListener listener) {
    List listeners = getListeners();
    
    // Duplicates are ignored, so a listener is notified at most once per change.
    if(listeners.contains(listener) == false) { 
      listeners.add(listener);
    }
  }
  
  /**
   * Clear out all activator values back to their defaults.
   */
  private void clearAllActivatorValues() {
    // Only the behaviour flags and thread priority are reset. Name, package, project, source
    // folder, manifest, load style, property file name and uninstall type keep their values.
    setCustomActivation(false);
    setCustomDeactivation(false);
    setCustomDestruction(false);
    setCustomExceptionHandling(false);
    setCustomStart(false);
    setCustomStop(false);
    setDoesNotRequireAllImports(false);
    setExportsServices(false);
    setFilterImports(false);
    setImportsServices(false);
    setLoadProperties(false);
    setIsAsync(false);
    setThreadPriority(THREAD_PRIORITY_NORMAL);
  }
  
  /**
   * Return the bundle's name.
   * 
   * @return A <code>String</code> representing the bundle's name.  The value of <code>null</code>
   *   will be returned if the bundle name does not exist.
   * 
   * @see IBundleActivatorModel#getBundleName()
   */
  public String getBundleName() {
    Manifest manifest = getManifest();
    
    // This guard returns null before ManifestUtility can turn a missing manifest into an empty
    // string.
    if(manifest == null) { 
      return null;
    }
    
    return ManifestUtility.getAttribute(manifest, ManifestConstants.BUNDLE_NAME);
  }

  /**
   * Return whether or not the bundle activator has custom activation behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom activation behavior and 
   *   <code>false</code> otherwise. 
   * 
   * @see IBundleActivatorModel#getCustomActivation()
   */
  public boolean getCustomActivation() {
    return customActivation;
  }

  /**
   * Return whether or not the bundle activator has custom deactivation behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom deactivation behavior and 
   *   <code>false</code> otherwise. 
   * 
   * @see IBundleActivatorModel#getCustomDeactivation()
   */
  public boolean getCustomDeactivation() {
    return customDeactivation;
  }
  
  /**
   * Return whether or not the bundle activator has custom destruction behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom destruction behavior and 
   *   <code>false</code> otherwise. 
   * 
   * @see IBundleActivatorModel#getCustomDestruction()
   */
  public boolean getCustomDestruction() {
    return customDestruction;
  }

  /**
   * Return whether or not the bundle activator has custom exception handling behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom exception handling behavior and 
   *   <code>false</code> otherwise. 
   * 
   * @see IBundleActivatorModel#getCustomExceptionHandling()
   */
  public boolean getCustomExceptionHandling() {
    return customExceptionHandling;
  }

  /**
   * Return whether or not the bundle activator has custom start behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom start behavior and 
   *   <code>false</code> otherwise. 
   * 
   * @see IBundleActivatorModel#getCustomStart()
   */
  public boolean getCustomStart() {
    return customStart;
  }

  /**
   * Return whether or not the bundle activator has custom stop behavior.
   * 
   * @return <code>true</code> if the bundle activator has custom stop behavior and 
   *   <code>false</code> otherwise. 
   */
  public boolean getCustomStop() {
    return customStop;
  }

  /**
   * Return the default name of the properties file.
   * 
   * @return A <code>String</code> representing the name of the default property filename.
   *   An empty string will be returned if there is no default property filename.
   * 
   * @see IBundleActivatorModel#getDefaultPropertyFilename()
   */
  public String getDefaultPropertyFilename() { 
    // Example: bundle name "Foo" gives "Foo.properties". A null or empty bundle name gives "".
    String  filename = null;
    String  bundleName = getBundleName();
    
    if(bundleName != null) {
      int length = bundleName.length();
      
      if(length > 0) { 
        // The extra 11 is exactly the length of ".properties", so the buffer never grows.
        StringBuffer buffer = new StringBuffer(length + 11);
        
        buffer.append(bundleName);
        buffer.append(".properties");
        
        filename = buffer.toString();
      } else { 
        filename = new String();
      }
    } else { 
      filename = new String();
    }
    
    return filename;
  }

  /**
   * Return whether or not the bundle activator has no need for all imported services.
   * 
   * @return <code>true</code> if the bundle does not require all imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getDoesNotRequireAllImports()
   */
  public boolean getDoesNotRequireAllImports() {
    return doesNotRequireAllImports;
  }
  
  /**
   * Return whether or not the bundle activator has exported services.
   * 
   * @return <code>true</code> if the bundle has exported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getExportsServices()
   */
  public boolean getExportsServices() {
    return exportsServices;
  }

  /**
   * Return whether or not the bundle activator filters imported services.
   * 
   * @return <code>true</code> if the bundle activator filters imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getFilterImports()
   */
  public boolean getFilterImports() {
    return filterImports;
  }

  /**
   * Return the fully qualified path to the source folder.
   * 
   * @return A <code>String</code> representing the source folder value.
   * 
   * @see IBundleActivatorModel#getFullSourceFolderPath()
   */
  public String getFullSourceFolderPath() { 
    // Example: project "P" and source folder " src " give "P" + File.separator + "src". A blank
    // folder gives just "P", and a null project gives "" even when a folder is set.
    String  path = null;
    String  project = getProject();
    
    if(project == null) { 
      path = new String();
    } else { 
      StringBuffer  buffer = new StringBuffer(64);
      
      buffer.append(project);
      
      String  folder = getSourceFolder();
      
      if(folder != null) { 
        folder = folder.trim();
        
        int length = folder.length();
        
        if(length > 0) { 
          buffer.append(File.separator);
          buffer.append(folder);
        }
      }
      
      path = buffer.toString();
    }
    
    return path;
  }
    
  /**
   * Return whether or not the bundle activator has imported services.
   * 
   * @return <code>true</code> if the bundle has imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getImportsServices()
   */
  public boolean getImportsServices() {
    return importsServices;
  }

  /**
   * Return whether or not the bundle activator's operation is asynchronous.
   * 
   * @return <code>true</code> if the bundle activator's operation is asynchronous and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getIsAsync()
   */
  public boolean getIsAsync() {
    return isAsync;
  }
  
  /**
   * Get the list of listeners for this model.
   * 
   * @return The list of listeners for this model.
   */
  private List getListeners() { 
    return listeners;
  }
  
  /**
   * Return an iterator for this model's list of listeners.
   * 
   * @return An <code>Iterator</code> for this model's list of listeners.
   */
  private Iterator getListenersIterator() { 
    // Listeners are notified from a copy, so one may add or remove listeners during a callback
    // without a ConcurrentModificationException.
    ArrayList listeners = (ArrayList)getListeners();
    ArrayList clone = (ArrayList)listeners.clone();
    Iterator iterator = clone.iterator();
    
    return iterator;
  }

  /**
   * Return whether or not to create code to load properties.
   * 
   * @return <code>true</code> if code should be created to load properties and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#getLoadProperties()
   */
  public boolean getLoadProperties() {
    return loadProperties;
  }
  
  /**
   * Return the style used to load the properties.
   * 
   * @return An <code>int</code> representing the load style for properties in the 
   *   generated bundle activator.  Default is {@link IBundleActivatorModel#LOAD_FROM_PACKAGE}.
   * 
   * @see IBundleActivatorModel
   */
  public int getLoadStyle() { 
    return loadStyle;
  }

  /**
   * Return the bundle manifest associated with the bundle activator's project.
   * 
   * @return The desired bundle manifest or <code>null</code> if one does not
   *   exist.
   * 
   * @see IBundleActivatorModel#getManifest()
   */
  public Manifest getManifest() {
    return manifest;
  }
  
  /**
   * Get the name of the type.
   * 
   * @return A string representing the name of the type.
   */
  public String getName() {
    return name;
  }
    
  /**
   * Get the package name of the type.
   * 
   * @return A string representing the package name for the type.
   */
  public String getPackage() { 
    return pack;
  }
  
  /**
   * Return the project name.
   * 
   * @return The project name.
   */
  public String getProject() {
    return project;
  }
  
  /**
   * Return the name of the properties file.
   * 
   * @return A <code>String</code> representing the name of the property filename.
   * 
   * @see IBundleActivatorModel#getPropertyFilename()
   */
  public String getPropertyFilename() { 
    return propertyFileName;
  }

  /**
   * Return the source folder
   * 
   * @return The source folder associated with this bundle activator.
   */
  public String getSourceFolder() {
    return sourceFolder;
  }
  
  /**
   * Return the bundle activator's thread priority.
   * 
   * @return An <code>int</code> representing the bundle activator's thread 
   *   priority.
   * 
   * @see IBundleActivatorModel#getThreadPriority()
   */
  public int getThreadPriority() { 
    return threadPriority;
  }
  
  /**
   * Get the type of uninstallable the class is
   * 
   * @return The type of uninstallation
   */
  public int getUninstallType() { 
    return uninstallableType;
  }

  /**
   * Notify all listeners that the bundle activator's name has changed.
   */
  private void notifyBundleActivatorNameChanged() { 
    Iterator iterator = getListenersIterator();
    
    while(iterator.hasNext()) { 
      BundleActivatorModelListener listener = (BundleActivatorModelListener)iterator.next();
      
      listener.bundleActivatorNameChanged();
    }
  }

  /**
   * Notify all listeners that the bundle activator's package has changed.
   */
  private void notifyBundleActivatorPackageChanged() { 
    Iterator iterator = getListenersIterator();
    
    while(iterator.hasNext()) { 
      BundleActivatorModelListener listener = (BundleActivatorModelListener)iterator.next();
      
      listener.bundleActivatorPackageChanged();
    }
  }

  /**
   * Notify all listeners that the bundle activator's source folder has changed.
   */
  private void notifyBundleActivatorSourceFolderChanged() { 
    Iterator iterator = getListenersIterator();
    
    while(iterator.hasNext()) { 
      BundleActivatorModelListener listener = (BundleActivatorModelListener)iterator.next();
      
      listener.bundleActivatorSourceFolderChanged();
    }
  }

  /**
   * Notify all listeners that the bundle's manifest has been changed.
   */
  private void notifyBundleManifestChanged() {
    // Flags are recomputed before listeners run, so they see the new defaults. This overwrites any
    // flag values set earlier by hand.
    updateDefaultActivatorValues();
    
    Iterator iterator = getListenersIterator();
    
    while(iterator.hasNext()) { 
      BundleActivatorModelListener listener = (BundleActivatorModelListener)iterator.next();
      
      listener.bundleManifestChanged();
    }
  }
  
  /**
   * Remove a listener from the model.
   * 
   * @param listener The listener to remove.
   */
  public void removeBundleActivatorModelListener(BundleActivatorModelListener listener) {
    List listeners = getListeners();
    
    // Removing a listener that was never added does nothing.
    listeners.remove(listener);
  }

  /**
   * Set whether or not the bundle activator has custom activation behavior.
   * 
   * @param customActivation <code>true</code> if the bundle custom activation behavior or 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setCustomActivation(boolean)
   */
  public void setCustomActivation(boolean customActivation) {
    this.customActivation = customActivation;
  }
  
  /**
   * Set whether or not the bundle activator has custom deactivation behavior.
   * 
   * @param customDeactivation <code>true</code> if the bundle custom deactivation 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setCustomDeactivation(boolean)
   */
  public void setCustomDeactivation(boolean customDeactivation) {
    this.customDeactivation = customDeactivation;
  }
  
  /**
   * Set whether or not the bundle activator has custom destruction behavior.
   * 
   * @param customDestruction <code>true</code> if the bundle custom destruction 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setCustomDestruction(boolean)
   */
  public void setCustomDestruction(boolean customDestruction) {
    this.customDestruction = customDestruction;
  }

  /**
   * Set whether or not the bundle activator has custom exception handling behavior.
   * 
   * @param customExceptionHandling <code>true</code> if the bundle custom exception handling 
   *   behavior or <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setCustomExceptionHandling(boolean)
   */
  public void setCustomExceptionHandling(boolean customExceptionHandling) {
    this.customExceptionHandling = customExceptionHandling;
  }

  /**
   * Set whether or not the bundle activator has custom start behavior.
   * 
   * @param customStart <code>true</code> if the bundle custom start behavior or 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setCustomStart(boolean)
   */
  public void setCustomStart(boolean customStart) {
    this.customStart = customStart;
  }

  /**
   * Set whether or not the bundle activator has custom stop behavior.
   * 
   * @param customStop <code>true</code> if the bundle custom stop behavior or 
   *   <code>false</code> otherwise.
   */
  public void setCustomStop(boolean customStop) {
    this.customStop = customStop;
  }

  /**
   * Set whether or not the bundle activator has no need for all imported services.
   * 
   * @param doesNotRequireAllImports <code>true</code> if the bundle does not require all imports and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setDoesNotRequireAllImports(boolean)
   */
  public void setDoesNotRequireAllImports(boolean doesNotRequireAllImports) {
    this.doesNotRequireAllImports = doesNotRequireAllImports;
  }
  
  /**
   * Set whether or not the bundle has exported services.
   * 
   * @param exportsServices <code>true</code> if the bundle activator has exported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setExportsServices(boolean)
   */
  public void setExportsServices(boolean exportsServices) {
    this.exportsServices = exportsServices;
  }

  /**
   * Set whether or not the bundle activator filters imported services.
   * 
   * @param filterImports <code>true</code> if the bundle activator filters imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setFilterImports(boolean)
   */
  public void setFilterImports(boolean filterImports) {
    this.filterImports = filterImports;
  }

  /**
   * Set whether or not the bundle activator has imported services.
   * 
   * @param importsServices <code>true</code> if the bundle activator has imported services and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setImportsServices(boolean)
   */
  public void setImportsServices(boolean importsServices) {
    this.importsServices = importsServices;
  }
  
  /**
   * Set whether or not the bundle activator's operation is asynchronous.
   * 
   * @param isAsync <code>true</code> if the bundle activator's operation is asynchronous and 
   *   <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setIsAsync(boolean)
   */
  public void setIsAsync(boolean isAsync) {
    this.isAsync = isAsync;
  }

  /**
   * Set the list of listeners for this model.
   * 
   * @param listeners The list of listeners for this model.
   */
  private void setListeners(List listeners) { 
    this.listeners = listeners;
  }
  
  /**
   * Set whether or not to create code to load properties.
   * 
   * @param loadProperties <code>true</code> if properties loading code should be
   *   created and <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#setLoadProperties(boolean)
   */
  public void setLoadProperties(boolean loadProperties) {
    this.loadProperties = loadProperties;
  }
  
  /**
   * Set the load style for the generated bundle activator.
   * 
   * @param loadStyle An <code>int</code> represnting the style for loading properties for the 
   *   bundle activator.<br/>
   * 
   * @see IBundleActivatorModel
   */
  public void setLoadStyle(int loadStyle) { 
    this.loadStyle = loadStyle;
  }

  /**
   * Set the bundle manifest to be associated with the bundle activator's project.
   * 
   * @param mf The OSGi manifest to use.
   * 
   * @see IBundleActivatorModel#setManifest(Manifest)
   */
  public void setManifest(Manifest mf) {
    // Clearing notifies listeners only when a manifest was actually set before.
    if(mf == null) {
      if(manifest != null) {
        manifest = null;
  
        notifyBundleManifestChanged();
      }
    } else {
      // An equal manifest, by Manifest.equals on its attributes and entries, neither replaces the
      // stored one nor notifies listeners.
      if(mf.equals(manifest)) { 
        return;
      }
      
      manifest = mf;
      notifyBundleManifestChanged();
    }
  }
  
  /**
   * Set the name of the type.
   * 
   * @param n The name of the type.
   */
  public void setName(String n) {
    // A null name clears the field without notifying listeners. Non-null names are trimmed and
    // notify only when they differ from the stored value.
    if(n == null) {
      name = null;
    } else { 
      n = n.trim();
      
      if(n.equals(name)) { 
        return;
      }
      
      name = n;
  
      notifyBundleActivatorNameChanged();
    } 
  }
  
  /**
   * Set the package name of the type.
   * 
   * @param p The package name of the type.
   */
  public void setPackage(String p) {
    // Null maps to an empty string without notification. A trimmed, unchanged package also does
    // not notify.
    if(p == null) {
      pack = new String();
    } else { 
      p = p.trim();
      
      if(p.equals(pack)) { 
        return;
      }
      
      pack = p;
  
      notifyBundleActivatorPackageChanged();
    }
  }
  
  /**
   * Set the project name.
   * 
   * @param p The project name.
   */
  public void setProject(String p) {
    // Project changes never notify listeners. Derived values such as getFullSourceFolderPath are
    // only recomputed when read.
    if(p == null) {
      project = null;
    } else { 
      p = p.trim();
      
      if(p.equals(project)) { 
        return;
      }
      
      project = p;
    }
  }
  
  /**
   * Set the property file name.
   * 
   * @param propertyFileName Set the name of the default property file.
   * 
   * @see IBundleActivatorModel#setPropertyFileName(String)
   */
  public void setPropertyFileName(String propertyFileName) { 
    // Stored as given, without trimming, and null is accepted.
    this.propertyFileName = propertyFileName;
  }
  
  /**
   * Set the source folder.
   * 
   * @param sf The source folder.
   */
  public void setSourceFolder(String sf) {
    // A null folder clears the field without notification.
    if(sf == null) {
      sourceFolder = null;
    } else {
      sf = sf.trim();
      
      // An unchanged non-empty folder is skipped, but an empty folder notifies listeners on every
      // call, even when it was already empty.
      if(sf.equals(sourceFolder)) {
        if(sf.length() > 0) { 
          return;
        }
      }
      
      sourceFolder = sf;
  
      notifyBundleActivatorSourceFolderChanged();
    }
  } 
  
  /**
   * Set the thread priority for the bundle activator.
   * 
   * @param priority An <code>int</code> representing the new thread priority for the bundle activator.
   * 
   * @see IBundleActivatorModel#setThreadPriority(int)
   */
  public void setThreadPriority(int priority) { 
    // The value is not checked against the THREAD_PRIORITY constants.
    this.threadPriority = priority;
  }
  
  /**
   * Is the object uninstallable.
   * 
   * @return <code>true</code> if the object is uninstallable and <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#isUninstallable()
   */
  public boolean isUninstallable() { 
    // The uninstall type is not validated. A value outside the three constants makes
    // isUninstallable, isTransient and hasNoUninstallPolicy all false, while hasUninstallPolicy
    // returns true.
    if(getUninstallType() == UNINSTALL_TYPE_UNINSTALLABLE) {
      return true; 
    }
    
    return false;
  }
  
  /**
   * Is the object transient.
   * 
   * @return <code>true</code> if the object is transient and <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#isTransient()
   */
  public boolean isTransient() { 
    if(getUninstallType() == UNINSTALL_TYPE_TRANSIENT) {
      return true; 
    }
    
    return false;
  }
  
  /**
   * Does the object have no uninstallation policy.
   * 
   * @return <code>true</code> if the object has no policy and <code>false</code> otherwise.
   */
  public boolean hasNoUninstallPolicy() { 
    if(getUninstallType() == UNINSTALL_TYPE_NONE) {
      return true; 
    }
    
    return false;
  }
  
  /**
   * Set the uninstallation type for this bundle activator.
   * 
   * @param type This parameter is to be equal to one of the following values:
   *   <ul>
   *     <li>{@link IBundleActivatorModel#UNINSTALL_TYPE_UNINSTALLABLE}
   *     <li>{@link IBundleActivatorModel#UNINSTALL_TYPE_NONE}
   *     <li>{@link IBundleActivatorModel#UNINSTALL_TYPE_TRANSIENT}
   *   </ul>
   * 
   * @see IBundleActivatorModel#setUninstallType(int)
   */
  public void setUninstallType(int type) { 
    // Any int is stored, so it is the caller's job to pass one of the UNINSTALL_TYPE constants.
    this.uninstallableType = type;
  }

  /**
   * Set the values for the bundle activator based on the manifest.
   */
  private void setValuesFromManifest() {
    // Clearing first returns the flags that are not derived from the manifest (async, filtering,
    // destruction and so on) to their defaults.
    clearAllActivatorValues();
    
    Manifest  manifest = getManifest();
    String    manifestImports = ManifestUtility.getAttribute(manifest, ManifestConstants.IMPORTED_SERVICES);
    String    manifestExports = ManifestUtility.getAttribute(manifest, ManifestConstants.EXPORTED_SERVICES);
    // ManifestUtility trims values, so a header containing only whitespace counts as absent.
    boolean   importsValue = (manifestImports != null && manifestImports.length() > 0) ? true : false;
    
    setImportsServices(importsValue);
    
    boolean exportsValue = (manifestExports != null && manifestExports.length() > 0) ? true : false;
    
    setExportsServices(exportsValue);
    
    // Neither imports nor exports sets custom start and stop. Imports without exports sets custom
    // activation and deactivation. Any exports leave all four false.
    boolean noImports = (exportsValue == false && importsValue == false) ? true : false;

    setCustomStart(noImports);
    setCustomStop(noImports);

    boolean customActivationValue = (exportsValue == false && importsValue == true) ? true : false;

    setCustomActivation(customActivationValue);
    setCustomDeactivation(customActivationValue);
  }

  /**
   * Set the defaults for each bundle activator type value based on the state of the manifest.
   */
  private void updateDefaultActivatorValues() { 
    Manifest  manifest = getManifest();
    
    // Without a manifest there is nothing to derive, so every flag goes back to its default.
    if(manifest == null) {
      clearAllActivatorValues();
    } else { 
      setValuesFromManifest();
    }
  }

  /**
   * Does the object have an uninstallation policy.
   * 
   * @return <code>true</code> if the object has a policy and <code>false</code> otherwise.
   * 
   * @see IBundleActivatorModel#hasUninstallPolicy()
   */
  public boolean hasUninstallPolicy() { 
    // Any type other than UNINSTALL_TYPE_NONE counts as a policy, including values that are not
    // valid constants.
    if(getUninstallType() != UNINSTALL_TYPE_NONE) {
      return true; 
    }
    
    return false;
  }
}
