package com.ibm.esc.oaf.plugin.core;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/***
 * ClasspathVariableUtility is an internal utility class
 */
public class ClasspathVariableUtility
{
  private IPluginDescriptor descriptor = null;

  /**
   * Constructor
   */
  ClasspathVariableUtility(IPluginDescriptor descr) {
    descriptor = descr;
  }

  /**
   * @return true, if the variable already exists in the classpath variables or it could be created,
   *         otherwise false
   */
  boolean createVariableInEclipseRoot(String variableName, String pathToFileFromEclipseDir) {
    boolean returnValue = false;
    // An existing variable is kept as is and counts as success.
    if (!variableExists(variableName)) {
      IPath eclipseDir = locateEclipseDir(this.getDescriptor());
      // Null means the directory could not be found, so the method returns false.
      if (eclipseDir != null) {
	// the device developer root is 2 levels above the eclipse dir
	IPath deviceDeveloperPath =  eclipseDir.removeLastSegments(2);
	IPath fullpath = deviceDeveloperPath.append(pathToFileFromEclipseDir);
	returnValue = createVariable(variableName, fullpath);
      }
    } else {
      returnValue = true;
    }
    return returnValue;
  }

  /**
   * Sets the classpath variable; returns false if that fails.
   */
  boolean createVariable(String variableName, IPath path) {
    try {
      JavaCore.setClasspathVariable(variableName, path, null/*no progress monitor*/);
    } catch (JavaModelException jme) {
      return false;
    }
    return true;
  }

  /**
   * Tells whether the classpath variable is defined.
   */
  boolean variableExists(String varName) {
    if (JavaCore.getClasspathVariable(varName) != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the path to the root eclipse installation by inspecting the URL of the specified
   * plugin
   */
  public static IPath locateEclipseDir(IPluginDescriptor desc) {
    try {
      // When this system property is set, it takes precedence over the plugin install location.
      String devHomePath = System.getProperty("eclipse.home.ejet.debug");
      if (devHomePath != null) {
	return new Path(devHomePath);
      }
      if (desc != null) {
	String eclipsePath = Platform.resolve(desc.getInstallURL()).getPath();
	IPath path = new Path(eclipsePath);
	// Two levels up from the plugin install directory, which is the eclipse dir when the plugin
	// sits in eclipse/plugins.
	return path.append(new StringBuffer("..").append(File.separatorChar).append("..").toString());
      }
    } catch (IOException e) {
      //Don't care
    }
    // Reached when there is no descriptor or resolving the URL throws.
    return null;
  }

  /**
   * Getter
   */
  IPluginDescriptor getDescriptor() {
    return descriptor;
  }
}
