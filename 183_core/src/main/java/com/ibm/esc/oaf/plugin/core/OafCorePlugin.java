package com.ibm.esc.oaf.plugin.core;

import java.io.File;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ui.IStartup;

/***
 * The main plugin class to be used in the desktop.
 */
public class OafCorePlugin extends Plugin implements IStartup {
  public static final String VARIABLE_OAF = "OAF_HOME";

  public static final String BUNDLEFILES = "bundlefiles";

  /**
   * Creates the Oaf plug-in
   */
  public OafCorePlugin(IPluginDescriptor descriptor) {
    super(descriptor);
  }

  /**
   * Creates the OAF_HOME classpath variable if it is not yet defined.
   */
  protected void addOafVariable() throws CoreException {
    if (JavaCore.getClasspathVariable(VARIABLE_OAF) == null) {
      ClasspathVariableUtility v = new ClasspathVariableUtility(getDescriptor());
      v.createVariableInEclipseRoot(VARIABLE_OAF, "wsdd5.0/technologies/oaf");
    }
  }

  protected String createOafVariablePath () {
    // get the path string of the resource bundle file
    URL resource = getClass().getResource("OafPluginResources.properties");
    String fullClassPath = resource.getPath();
    // A resource inside a jar gives a path like "file:/.../id_1.0.0.jar!/...", so the
    // five-character "file:" prefix is stripped.
    if(fullClassPath.startsWith("file:")) {
      fullClassPath = fullClassPath.substring(5);
    }
    int index = fullClassPath.indexOf(getOafPluginJar());
    String ret = new String();
    if (index == -1) {
      // Returns an empty string when the jar name is not in the path.
      return ret;
    }
    ret = fullClassPath.substring(0, index);
    File file = new File(ret);
    // Example: "/r/w/eclipse/plugins/" climbs to /r, giving /r/technologies/oaf.
    file = file.getParentFile();
    file = file.getParentFile();
    file = file.getParentFile();
    file = new File(file, "technologies");
    file = new File(file, "oaf");
    return file.getAbsolutePath();
  }

  /**
   * Defines the OAF variable and registers the bundle location when the variable is missing.
   */
  public void earlyStartup() {
    try {
      // The variable must be created before the bundle location is registered, because
      // initBundleLocation reads it back and does nothing if it is absent.
      if (needsVariable(VARIABLE_OAF)) {
	addOafVariable();
	initBundleLocation(BUNDLEFILES);
      }
    } catch (CoreException e) {
      getLog().log(e.getStatus());

    }
  }

  /**
   * Builds the plugin jar name from the plugin id and version.
   */
  private String getOafPluginJar() {
    // Example: id "x.y" and version "1.0.0" give "x.y_1.0.0.jar".
    return new StringBuffer(String.valueOf(getPluginId())).append('_')
     .append(getVersion())
      .append(".jar").toString();
  }

  /**
   * Gets the plugin identifier.
   *
   * @return  the plugin identifier
   */
  private String getPluginId() {
    return getDescriptor().getUniqueIdentifier();
  }

  /**
   * Gets the plugin version.
   *
   * @return  the plugin version
   */
  private String getVersion() {
    return getDescriptor().getVersionIdentifier().toString();
  }

  private boolean initBundleLocation (String str) {
    IPath path = JavaCore.getClasspathVariable(VARIABLE_OAF);
    if (path == null) return false;
    // Example: OAF_HOME /o with "bundlefiles" gives /o/bundlefiles, using the platform separator.
    String fullpath = new StringBuffer().append(path).append(File.separator).append(str).toString();
    BundleLocationAdder.addBundleLocation(fullpath);
    return true;
  }

  /**
   *
   * Method needsVariable
   *
   * @param  variableString
   *
   * @return  true if the classpath variable is not defined
   */
  public boolean needsVariable (String variableString) {
    if (JavaCore.getClasspathVariable(variableString) == null) {
      return true;
    }
    return false;
  }
}
