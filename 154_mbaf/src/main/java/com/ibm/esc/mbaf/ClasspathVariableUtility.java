package com.ibm.esc.mbaf;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Utility for handling classpath variables.
 */
class ClasspathVariableUtility {
    /**
     * May be null; then only the debug system property can locate the Eclipse directory.
     */
    private IPluginDescriptor descriptor;

    /**
     * Create a new utility.
     * 
     * @param descriptor
     *            the descriptor for this plugin
     */
    ClasspathVariableUtility(IPluginDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Create a new classpath variable
     * 
     * @param varName
     *            name of the new variable
     * @param value
     *            value of the new variable
     * @return true if successful
     */
    private boolean createVariable(String varName, IPath value) {
        boolean success = true;
        try {
            // A null progress monitor is passed. A JavaModelException is reported as false rather
            // than thrown.
            JavaCore.setClasspathVariable(varName, value, null);
        }
        catch (JavaModelException jme) {
            success = false;
        }
        return success;
    }

    /**
     * Create a new classpath variable based in Eclipse's parent.
     * 
     * The variable <code>varName</code> is set to
     * <code>fileRelativeToEclipseRoot</code> resolved against the located
     * Eclipse directory with its last two segments removed. Nothing is done if
     * the variable already exists.
     * 
     * @param varName
     *            name of variable to create
     * @param fileRelativeToEclipseRoot
     *            the path of the file under the root directory.
     * @return true if successful or the variable already exists
     */
    boolean createVariableInEclipseRoot(String varName,
            String fileRelativeToEclipseRoot) {
        boolean success = true;
        // An existing variable is left untouched even if it points elsewhere, and this counts as
        // success.
        if (variableExists(varName)) return true;
        IPath eclipseDir = locateEclipseDir();
        if (eclipseDir == null) {
            success = false;
        }
        else {
            // Drops the two trailing segments of the located path before appending the relative
            // file. For example, a located "/a/b/c" with "x/y" gives "/a/x/y". A debug override
            // path is trimmed the same way.
            eclipseDir = eclipseDir.removeLastSegments(2);
            success = createVariable(varName, eclipseDir
                    .append(fileRelativeToEclipseRoot));
        }
        return success;
    }

    /**
     * Get the plugin descriptor
     * 
     * @return descriptor for this plugin
     */
    private IPluginDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Get the location of eclipse's base directory
     * 
     * @return the location or null if it cannot be resolved
     */
    private IPath locateEclipseDir() {
        IPath result = null;
        try {
            // When this system property is set, its value replaces the location derived from the
            // plugin install URL.
            String debugLoc = System.getProperty("eclipse.home.ejet.debug");
            if (debugLoc != null) {
                result = new Path(debugLoc);
            }
            else {
                IPluginDescriptor descriptor = getDescriptor();
                if (descriptor != null) {
                    URL installURL = getDescriptor().getInstallURL();
                    // Resolves the plugin install URL to a local URL so that its path can be used
                    // as a file system path.
                    String path = Platform.resolve(installURL).getPath();
                    IPath location = new Path(path);
                    // Adds two parent segments to the install directory.
                    result = location
                            .append(new StringBuffer("..").append(
                                    File.separatorChar).append(
                                    "..").toString());
                }
            }
        }
        catch (IOException e) {
            // A failure to resolve the URL gives null, so the caller reports false.
            return null;
        }
        return result;
    }

    /**
     * Check whether a variable of the supplied name exists
     * 
     * @param varName
     *            name of variable to check for
     * @return true if the variable is defined
     */
    private boolean variableExists(String varName) {

        IPath eclipseDir = JavaCore.getClasspathVariable(varName);
        if (eclipseDir != null) return true;

        return false;
    }

}
